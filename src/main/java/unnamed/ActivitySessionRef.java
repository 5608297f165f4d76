/*
 * Holds a reference to one recorded session (its site, session id, client reference id and
 * optional brick type), set field by field and read back through getters or the public fields.
 */
package unnamed;

public class ActivitySessionRef {
    public ActivitySite activitySite;
    public String sessionId;
    public String clientRefId;
    public Integer brickType;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setBrickType(Integer brickType) {
        this.brickType = brickType;
    }

    public void setActivitySite(ActivitySite activitySite) {
        this.activitySite = activitySite;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Returns the same field as getSessionId, so the two getters cannot differ.
     */
    public String getId() {
        return sessionId;
    }

    public ActivitySite getActivitySite() {
        return activitySite;
    }

    public Integer getBrickType() {
        return brickType;
    }
}

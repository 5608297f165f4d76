package unnamed;

import java.io.Serializable;

/**
 * One row of a session list: the session's id, its label, where it took place and, for a brick,
 * its leg order code. The label is what a spinner shows.
 */
public class SessionItem implements Serializable {

    public String id;
    public String name;
    public ActivitySite activitySite;
    public Integer brickType;

    public SessionItem(String id, String name, ActivitySite activitySite, Integer brickType) {
        this.id = id;
        this.name = name;
        this.activitySite = activitySite;
        this.brickType = brickType;
    }

    public String getId() {
        return id;
    }

    public ActivitySite getActivitySite() {
        return activitySite;
    }

    public Integer getBrickType() {
        return brickType;
    }

    @Override
    public String toString() {
        return name;
    }
}

package unnamed;

/**
 * One tbl_swimming_activity_header row: the header columns and the swimming record flattened after them. The
 * setters named after the watch record fill the key columns: the start time is the id, the
 * file-name form of it the activity_summary_id, the start date-time the activity_date and the
 * sample hash the clientRefId.
 */
public class SwimmingActivityHeader {
    public String id;
    public String serialNumber;
    public String activitySummaryId;
    public int triathlonId;
    public String activityDate;
    public String fitnessSessionId;
    public String clientRefId;
    public ActivitySite activitySite;
    public Long stravaActivityId;
    public SwimmingActivityDetail detail;

    public SwimmingActivityDetail getDetail() {
        return detail;
    }

    public void setDetail(SwimmingActivityDetail detail) {
        this.detail = detail;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(String startTime) {
        this.id = startTime;
    }

    public void setStartTimeForFileName(String startTimeForFileName) {
        this.activitySummaryId = startTimeForFileName;
    }

    public void setStartDateTime(String startDateTime) {
        this.activityDate = startDateTime;
    }

    public void setSampleHash(String sampleHash) {
        this.clientRefId = sampleHash;
    }

    public void setActivitySite(ActivitySite activitySite) {
        this.activitySite = activitySite;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public void setFitnessSessionId(String fitnessSessionId) {
        this.fitnessSessionId = fitnessSessionId;
    }

    public ActivitySite getActivitySite() {
        return activitySite;
    }

    public String getActivitySummaryId() {
        return activitySummaryId;
    }
}

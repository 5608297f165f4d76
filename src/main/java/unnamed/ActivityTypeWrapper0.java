package unnamed;

public class ActivityTypeWrapper0 {
    public String id;
    public String serialNumber;
    public String activitySummaryId;
    public int triathlonId;
    public String activityDate;
    public String fitnessSessionId;
    public String clientRefId;
    public ActivitySite activitySite;
    public Long stravaActivityId;
    public ActivitySummary6 detail;

    public void setDetail(ActivitySummary6 detail) {
        this.detail = detail;
    }

    public ActivitySummary6 getDetail() {
        return detail;
    }
}

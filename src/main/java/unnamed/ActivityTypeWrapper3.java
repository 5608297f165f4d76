package unnamed;

public class ActivityTypeWrapper3 {
    public String id;
    public String serialNumber;
    public String activitySummaryId;
    public int triathlonId;
    public String activityDate;
    public String fitnessSessionId;
    public String clientRefId;
    public ActivitySite activitySite;
    public Long stravaActivityId;
    public WorkoutSummary3 detail;

    public void setDetail(WorkoutSummary3 detail) {
        this.detail = detail;
    }

    public WorkoutSummary3 getDetail() {
        return detail;
    }
}

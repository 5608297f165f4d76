package unnamed;

public class ActivityTypeWrapper8 {
    public String id;
    public String serialNumber;
    public String activitySummaryId;
    public int triathlonId;
    public String activityDate;
    public String fitnessSessionId;
    public String clientRefId;
    public Long stravaActivityId;
    public ActivitySummary5 detail;

}

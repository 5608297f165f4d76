package unnamed;

public class ActivityTypeWrapper1 {
    public String id;
    public String serialNumber;
    public String activitySummaryId;
    public int triathlonId;
    public String activityDate;
    public String fitnessSessionId;
    public String clientRefId;
    public ActivitySite activitySite;
    public Long stravaActivityId;
    public ActivityVariantB detail;

    public ActivityVariantB getDetail() {
        return detail;
    }
}

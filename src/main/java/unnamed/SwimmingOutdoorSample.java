package unnamed;

public class SwimmingOutdoorSample {
    public int id;
    public String serialNumber;
    public String headerId;
    public String summaryId;
    public String activityDate;
    public DetailedWorkoutSample detail;

}

package unnamed;

public class IndoorSample {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public IndoorSampleData data;

}

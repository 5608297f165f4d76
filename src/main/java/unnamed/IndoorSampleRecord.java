package unnamed;

public class IndoorSampleRecord {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public IndoorSampleData data;

}

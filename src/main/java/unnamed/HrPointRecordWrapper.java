package unnamed;

public class HrPointRecordWrapper {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public TrackPoint3 data;

}

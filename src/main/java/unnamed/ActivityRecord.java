package unnamed;

public class ActivityRecord {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public TrackPoint3 trackPoint;

}

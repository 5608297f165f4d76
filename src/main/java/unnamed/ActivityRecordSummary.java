package unnamed;

public class ActivityRecordSummary {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public TrackPoint2 trackPoint;

}

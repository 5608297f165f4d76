package unnamed;

public class HikingSample {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public TrackPoint trackPoint;

}

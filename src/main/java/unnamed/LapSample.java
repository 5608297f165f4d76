package unnamed;

public class LapSample {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activityDate;
    public LapMetrics lapMetrics;

}

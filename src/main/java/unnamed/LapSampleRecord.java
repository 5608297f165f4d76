package unnamed;

public class LapSampleRecord {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activityDate;
    public WorkoutSummary2 summary;

}

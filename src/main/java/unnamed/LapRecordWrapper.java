package unnamed;

public class LapRecordWrapper {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activityDate;
    public WorkoutSummary2 summary;

}

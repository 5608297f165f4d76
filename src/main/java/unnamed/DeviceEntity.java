package unnamed;

public class DeviceEntity {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public WorkoutSample sample;

}

package unnamed;

/**
 * One tbl_lap_walking_sample row. The setters named after the watch record fill the key columns: the start
 * time is the header id and the start date-time the activity_date.
 */
public class LapRecordWrapper {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activityDate;
    public RunWalkLap summary;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(String startTime) {
        this.activityRecordHeaderId = startTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.activityDate = startDateTime;
    }

    public void setSummary(RunWalkLap summary) {
        this.summary = summary;
    }
}

package unnamed;

/**
 * One tbl_walking_outdoor_sample row. The setters named after the watch record fill the key columns: the start
 * time is the header id, its file-name form the summary id and the start date-time the activity_date.
 */
public class HrPointRecordWrapper {
    public int id;
    public String serialNumber;
    public String activityRecordHeaderId;
    public String activitySummaryId;
    public String activityDate;
    public RunWalkOutdoorSample data;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(String startTime) {
        this.activityRecordHeaderId = startTime;
    }

    public void setStartTimeForFileName(String startTimeForFileName) {
        this.activitySummaryId = startTimeForFileName;
    }

    public void setStartDateTime(String startDateTime) {
        this.activityDate = startDateTime;
    }

    public void setSample(RunWalkOutdoorSample data) {
        this.data = data;
    }
}

package unnamed;

/**
 * One tbl_swimming_outdoor_sample row. The setters named after the watch record fill the key columns: the start
 * time is the header id, its file-name form the summary id and the start date-time the activity_date.
 */
public class SwimmingOutdoorSample {
    public int id;
    public String serialNumber;
    public String headerId;
    public String summaryId;
    public String activityDate;
    public DetailedWorkoutSample detail;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStartTime(String startTime) {
        this.headerId = startTime;
    }

    public void setStartTimeForFileName(String startTimeForFileName) {
        this.summaryId = startTimeForFileName;
    }

    public void setStartDateTime(String startDateTime) {
        this.activityDate = startDateTime;
    }

    public void setSample(DetailedWorkoutSample detail) {
        this.detail = detail;
    }
}

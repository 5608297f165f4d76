package unnamed;

/**
 * One tbl_running_summary row: a summary of an activity as the watch lists it. The setters named after the
 * watch record (start time key, device id, start time) fill the id, serial_number,
 * activity_date columns.
 */
public class RunningSummaryRecord {
    public String id;
    public String serialNumber;
    public int watchLevelId;
    public int typeId;
    public short activityIndex;
    public short startYear;
    public int startMonth;
    public int startDay;
    public int startHour;
    public int startMinute;
    public int startSecond;
    public byte activityType;
    public String activityDate;

    public void setActivityIndex(short activityIndex) {
        this.activityIndex = activityIndex;
    }

    public void setActivityType(byte activityType) {
        this.activityType = activityType;
    }

    public void setStartYear(short startYear) {
        this.startYear = startYear;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }

    public void setStartTime(String startTime) {
        this.activityDate = startTime;
    }

    public void setStartTimeKey(String startTimeKey) {
        this.id = startTimeKey;
    }

    public void setDeviceId(String deviceId) {
        this.serialNumber = deviceId;
    }
}

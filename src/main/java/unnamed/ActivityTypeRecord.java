package unnamed;

/**
 * One tbl_activity_type row: a sport code the watch reported and its name.
 */
public class ActivityTypeRecord {
    public String serialNumber;
    public byte activityType;
    public String activityName;

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setActivityType(byte activityType) {
        this.activityType = activityType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }
}

package unnamed;

/**
 * One tbl_heart_rate_monitor row: a heart rate and the resting rate at a time of day. An id of 0
 * lets SQLite assign one.
 */
public class HeartRateDetails {
    public long id;
    public String serialNumber;
    public String hrDate;
    public int hrValue;
    public int restHr;
    public boolean hrDataSynced;

    public boolean isHrDataSynced() {
        return hrDataSynced;
    }

    public void setTime(String time) {
        this.hrDate = time;
    }

    public void setDeviceId(String deviceId) {
        this.serialNumber = deviceId;
    }

    public void setHeartRate(int heartRate) {
        this.hrValue = heartRate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restHr = restingHeartRate;
    }

    public void setSynced(boolean synced) {
        this.hrDataSynced = synced;
    }
}

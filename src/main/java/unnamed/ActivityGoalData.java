package unnamed;

/**
 * One tbl_daily_activity row: a day's record from the watch with the key and sync columns around
 * it. The day is the id, the formatted date the activity_date, and the watch's own values come
 * from the summary. The location fields are filled from route points and are not stored.
 */
public class ActivityGoalData {
    public String id;
    public String serialNumber;
    public String activityDate;
    public boolean isFitnessDataSynced;
    public boolean isAggregateDataSynced;
    public boolean isHrDataSynced;
    public boolean isSyncedToGoogleFit;
    public DailyActivityTotals summary;
    public double latitude;
    public double longitude;
    public double altitude;
    public long timestamp;

    public String getDate() {
        return id;
    }

    public void setDate(String date) {
        this.id = date;
    }

    public void setDeviceId(String deviceId) {
        this.serialNumber = deviceId;
    }

    public void setFormattedDate(String formattedDate) {
        this.activityDate = formattedDate;
    }

    public DailyActivityTotals getSummary() {
        return summary;
    }

    public void setSummary(DailyActivityTotals summary) {
        this.summary = summary;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getFormattedDate() {
        return activityDate;
    }

    public String getDeviceId() {
        return serialNumber;
    }

    /**
     * A day from the server: its fitness data, heart rates and aggregate are all on the server.
     */
    public void setSynced(boolean synced) {
        this.isFitnessDataSynced = synced;
        this.isAggregateDataSynced = synced;
        this.isHrDataSynced = synced;
    }

    /**
     * Whether the day was written from the server's data rather than read off the watch; kept with
     * the day, not stored.
     */
    public boolean fromServer;

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }
}

package unnamed;

public class LastActivityRecord {
    /**
     * What the sync writes (SportDataConverter): each value goes to the column its reader takes it
     * from; the start time is lastDoneTime (yyyy-MM-dd HH:mm:ss), the activity order the brick
     * type. The end time has no column and is not stored.
     */
    public String endTime;

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityOrder(byte activityOrder) {
        this.brickType = activityOrder;
    }

    public void setDeviceId(String deviceId) {
        this.serialNumber = deviceId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setAverageHeartRate(float heartRate) {
        this.heartRate = (int) heartRate;
    }

    /**
     * In seconds; the dashboard's query reads it in minutes.
     */
    public void setDuration(long duration) {
        this.time = duration;
    }

    public void setIconResId(int iconResId) {
        this.activityIconId = iconResId;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.lastDoneTime = startTime;
    }

    /**
     * The second the record was made: each save is a new row, and the readers' "order by id desc"
     * puts the newest first.
     */
    public int id = (int) (System.currentTimeMillis() / 1000);
    public String serialNumber;
    public byte activityType;
    public String activityName;
    public float distance;
    public float time;
    public float calories;
    public float speed;
    public int strokes;
    public String lastDoneTime;
    public int activityIconId;
    public long timeStamp;
    public String summaryId;
    public int heartRate;
    public byte brickType;

    /**
     * The record's layout version and its step count, kept with it but not stored.
     */
    public int dataVersion;
    public int steps;

    /**
     * When the session was done, as stored in lastDoneTime (yyyy-MM-dd HH:mm:ss).
     */
    public String getStartTime() {
        return lastDoneTime;
    }

    public String getActivityName() {
        return activityName;
    }

    /**
     * As the dashboard query scales it: minutes.
     */
    public float getDuration() {
        return time;
    }

    public float getDistance() {
        return distance;
    }

    public float pace;

    public int getSteps() {
        return steps;
    }

    public float getCalories() {
        return calories;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = (byte) activityType;
    }

    /**
     * Not stored: tbl_last_activity has no pace column.
     */
    public float getPace() {
        return pace;
    }

    public float getSpeed() {
        return speed;
    }

    public int getStrokes() {
        return strokes;
    }

    public String getSummaryId() {
        return summaryId;
    }
}

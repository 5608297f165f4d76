package unnamed;

public class LastActivity2 {
    public int id;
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

    public void setDataVersion(int dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setDeviceId(String deviceId) {
        this.serialNumber = deviceId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(byte activityType) {
        this.activityType = activityType;
    }

    /**
     * A brick's order of legs (its brick type).
     */
    public void setActivityOrder(byte activityOrder) {
        this.brickType = activityOrder;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setAverageHeartRate(float heartRate) {
        this.heartRate = (int) heartRate;
    }

    public void setDuration(long duration) {
        this.time = duration;
    }

    public void setIconResId(int iconResId) {
        this.activityIconId = iconResId;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    /**
     * When the session ended, yyyy-MM-dd HH:mm:ss.
     */
    public void setEndTime(String endTime) {
        this.lastDoneTime = endTime;
    }

    /**
     * When the session started, in its summary-id form yyyy-MM-dd-HH-mm-ss.
     */
    public void setStartTime(String startTime) {
        this.summaryId = startTime;
    }
}

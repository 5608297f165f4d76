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

/*
 * Holds totals for one activity type: its count, summed time, moving time, distance, speed,
 * calories and strokes, plus an average heart rate. All fields are primitives, so unset ones read
 * 0 rather than null.
 */
package unnamed;

public class ActivityTypeSummary {
    public int activityType;
    public int activityCount;
    public float totalActivityTime;
    public float movingTime;
    public float totalDistance;
    public float totalAvgSpeed;
    public float totalCalories;
    public int totalStrokes;
    public int averageHeartRate;

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public void setTotalActivityTime(float totalActivityTime) {
        this.totalActivityTime = totalActivityTime;
    }

    public void setMovingTime(float movingTime) {
        this.movingTime = movingTime;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalAvgSpeed(float totalAvgSpeed) {
        this.totalAvgSpeed = totalAvgSpeed;
    }

    public void setTotalCalories(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalStrokes(int totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getCount() {
        return activityCount;
    }

    /**
     * getTotalTime and getActiveTime read different fields, total activity time and moving time,
     * so the two can differ.
     */
    public float getTotalTime() {
        return totalActivityTime;
    }

    public float getActiveTime() {
        return movingTime;
    }

    public float getDistance() {
        return totalDistance;
    }

    /**
     * Returns totalAvgSpeed exactly as set; no averaging happens here.
     */
    public float getSpeed() {
        return totalAvgSpeed;
    }

    public float getCalories() {
        return totalCalories;
    }

    /**
     * Strokes and heart rate are ints, unlike the boxed fields in the summary classes, so a
     * missing value cannot be told from 0.
     */
    public int getStrokes() {
        return totalStrokes;
    }

    public int getHeartRate() {
        return averageHeartRate;
    }
}

/*
 * Carries one day's summed session figures, the same fields as the weekly summary with period read
 * back as a date. Values come in through setters or the public fields, and many getters are pairs
 * reading one field, for example getDuration and getTotalTime both return time. Primitive fields
 * default to 0, while the boxed moving time, cadence, power, strokes and steps default to null.
 */
package unnamed;

public class ActivitySummary2 {
    public float distance;
    public float calories;
    public int avgHeartRate;
    public float maximumHeartRate;
    public float time;
    public Float movingTime;
    /**
     * speed is set on its own; nothing here derives it from distance and time.
     */
    public float speed;
    public int totalActivityCount;
    public String period;
    public Integer avgCadence;
    public Float avgPower;
    public Integer totalStrokes;
    public Integer totalSteps;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setMaximumHeartRate(float maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setMovingTime(Float movingTime) {
        this.movingTime = movingTime;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * totalActivityCount has only a setter; the public field is the only way to read it.
     */
    public void setTotalActivityCount(int totalActivityCount) {
        this.totalActivityCount = totalActivityCount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setAvgPower(Float avgPower) {
        this.avgPower = avgPower;
    }

    public void setTotalStrokes(Integer totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    public float getDistance() {
        return distance;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Returns the average, not the maximum; getMaxHeartRate gives the float maximum.
     */
    public int getHeartRate() {
        return avgHeartRate;
    }

    public float getMaxHeartRate() {
        return maximumHeartRate;
    }

    public float getDuration() {
        return time;
    }

    public float getCalories() {
        return calories;
    }

    public Integer getCadence() {
        return avgCadence;
    }

    /**
     * getPower and getAvgPower share avgPower; unboxing a null into a float throws
     * NullPointerException.
     */
    public Float getPower() {
        return avgPower;
    }

    public Integer getSteps() {
        return totalSteps;
    }

    /** The yyyy-MM-dd day the summary totals. */
    public String getDate() {
        return period;
    }

    public float getTotalTime() {
        return time;
    }

    /**
     * Moving time is a separate Float, so a caller comparing it with getTotalTime must handle null
     * first.
     */
    public Float getActiveTime() {
        return movingTime;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public Integer getStrokes() {
        return totalStrokes;
    }

    public Float getAvgPower() {
        return avgPower;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public Integer getAvgCadence() {
        return avgCadence;
    }
}

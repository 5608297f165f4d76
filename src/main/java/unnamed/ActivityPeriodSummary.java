/*
 * Holds the totals of a set of sessions: distance, calories, speed, time, heart rate, start time,
 * session count and sport-specific values such as strokes, cadence, power, steps, altitude and
 * elevation. Setters only store, and getters read the fields, several of them under two names.
 * ActivityRepository returns it through LiveData from the summary methods that take session ids.
 */
package unnamed;

public class ActivityPeriodSummary {
    public float distance;
    public float calories;
    public float speed;
    public float time;
    /**
     * maximumHeartRate, maxCadence and maxPower have setters but no getters, so they can only be
     * read through the public fields.
     */
    public float maximumHeartRate;
    public int avgHeartRate;
    /**
     * Start hour and minute are kept as the strings they were set to and are returned by getHour
     * and getMinute.
     */
    public String startHour;
    public String startMinute;
    public int totalActivityCount;
    /**
     * The fields above are primitives and read 0 when unset. The fields from here on are boxed and
     * stay null until set, so unboxing one of them into an int or float throws
     * NullPointerException.
     */
    public Integer totalStrokes;
    public Float movingTime;
    public Integer avgCadence;
    public Float avgPower;
    public Integer maxCadence;
    public Float maxPower;
    public Integer totalSteps;
    public Integer altitude;
    public Integer elevation;

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setMaximumHeartRate(float maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }

    public void setTotalActivityCount(int totalActivityCount) {
        this.totalActivityCount = totalActivityCount;
    }

    public void setTotalStrokes(Integer totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public void setMovingTime(Float movingTime) {
        this.movingTime = movingTime;
    }

    public void setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setAvgPower(Float avgPower) {
        this.avgPower = avgPower;
    }

    public void setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setMaxPower(Float maxPower) {
        this.maxPower = maxPower;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setAltitude(Integer altitude) {
        this.altitude = altitude;
    }

    public void setElevation(Integer elevation) {
        this.elevation = elevation;
    }

    public String getHour() {
        return startHour;
    }

    public String getMinute() {
        return startMinute;
    }

    public float getDistance() {
        return distance;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * getHeartRate and getAvgHeartRate both return avgHeartRate. In the same way, getSpeed and
     * getAvgSpeed share speed, getDuration and getTotalTime share time, and getSteps and
     * getTotalSteps share totalSteps.
     */
    public int getHeartRate() {
        return avgHeartRate;
    }

    public float getDuration() {
        return time;
    }

    public float getCalories() {
        return calories;
    }

    /**
     * getCadence and getPower return the averages, the same values that getAvgCadence and
     * getAvgPower return.
     */
    public Integer getCadence() {
        return avgCadence;
    }

    public Float getPower() {
        return avgPower;
    }

    public Integer getSteps() {
        return totalSteps;
    }

    public Integer getAltitude() {
        return altitude;
    }

    public Integer getElevation() {
        return elevation;
    }

    public int getSessionCount() {
        return totalActivityCount;
    }

    public float getAvgSpeed() {
        return speed;
    }

    public float getTotalTime() {
        return time;
    }

    /**
     * The active time is movingTime, which can be null, while getTotalTime returns a primitive.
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

package unnamed;

public class CyclingLap {
    public long time;
    public float totalDistance;
    public float averageSpeed;
    /**
     * The lap tables keep no calories, so the queries leave this at 0.
     */
    public float calories;

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    /** The lap's moving time in seconds. */
    public long getDuration() {
        return time;
    }

    /** The lap's distance in km. */
    public float getDistance() {
        return totalDistance;
    }

    /** The lap's average speed in tenths of km/h. */
    public float getAverageSpeed() {
        return averageSpeed;
    }

    public float getCalories() {
        return calories;
    }
}

/*
 * Holds one day's distance totals for six activities plus a day string, as public fields each set
 * by its own setter and read by a getter. No conversion or validation happens, so unset totals
 * read 0 and an unset day reads null.
 */
package unnamed;

public class DailyDistances {
    public float totalWalkDistance;
    public float totalRunDistance;
    public float totalCycleDistance;
    public float totalSwimmingDistance;
    /**
     * Separate from totalCycleDistance: setting one leaves the other unchanged, and each has its
     * own getter.
     */
    public float totalBikingDistance;
    public float totalHikingDistance;
    public String day;

    public void setTotalWalkDistance(float totalWalkDistance) {
        this.totalWalkDistance = totalWalkDistance;
    }

    public void setTotalRunDistance(float totalRunDistance) {
        this.totalRunDistance = totalRunDistance;
    }

    public void setTotalCycleDistance(float totalCycleDistance) {
        this.totalCycleDistance = totalCycleDistance;
    }

    public void setTotalSwimmingDistance(float totalSwimmingDistance) {
        this.totalSwimmingDistance = totalSwimmingDistance;
    }

    public void setTotalBikingDistance(float totalBikingDistance) {
        this.totalBikingDistance = totalBikingDistance;
    }

    public void setTotalHikingDistance(float totalHikingDistance) {
        this.totalHikingDistance = totalHikingDistance;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public float getWalkingDistance() {
        return totalWalkDistance;
    }

    public float getRunningDistance() {
        return totalRunDistance;
    }

    public float getCyclingDistance() {
        return totalCycleDistance;
    }

    /** The distance a triathlon watch adds to walking, running and cycling: its swimming. */
    public float getTriathlonDistance() {
        // No getSwimmingDistance exists, so this and the public field are the only ways to read
        // swimming distance.
        return totalSwimmingDistance;
    }

    public float getHikingDistance() {
        return totalHikingDistance;
    }

    /** The distance a Moto watch adds: its biking. */
    public float getMotoDistance() {
        return totalBikingDistance;
    }

    /**
     * Returns the string given to setDay, or null if it was never called.
     */
    public String getDate() {
        return day;
    }
}

/*
 * Holds per-activity distance totals (walk, run, cycle, swim, bike, hike) and an average distance
 * as plain floats. Nothing here computes them: callers store values through the setters and read
 * them back through getters whose names differ from the fields (getWalkingDistance returns
 * totalWalkDistance).
 */
package unnamed;

public class DistanceSummary {
    /**
     * These fields are public, so code can write them directly and skip the setters; any total
     * never set reads as 0.0f.
     */
    public float totalWalkDistance;
    public float totalRunDistance;
    public float totalCycleDistance;
    public float totalSwimmingDistance;
    public float totalBikingDistance;
    public float totalHikingDistance;
    /**
     * Stored exactly as given to setAvgDistance and not derived from the six totals, so it stays 0
     * until set, even when the totals change.
     */
    public float avgDistance;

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

    public void setAvgDistance(float avgDistance) {
        this.avgDistance = avgDistance;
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

    public float getSwimmingDistance() {
        return totalSwimmingDistance;
    }

    public float getBikingDistance() {
        return totalBikingDistance;
    }

    public float getHikingDistance() {
        return totalHikingDistance;
    }

    public float getAverageDistance() {
        return avgDistance;
    }
}

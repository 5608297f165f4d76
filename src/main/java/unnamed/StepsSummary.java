/*
 * Plain holder of step and distance totals: each setter writes one public field and each getter
 * reads one back, with nothing computed. totalStepsCount is therefore not derived from the
 * walking, running and hiking counts and has to be set on its own.
 */
package unnamed;

public class StepsSummary {
    public float totalWalkingSteps;
    public float totalRunningSteps;
    public float totalHikingSteps;
    public float totalStepsCount;
    public float distanceCovered;
    public float avgDistance;

    public void setTotalWalkingSteps(float totalWalkingSteps) {
        this.totalWalkingSteps = totalWalkingSteps;
    }

    public void setTotalRunningSteps(float totalRunningSteps) {
        this.totalRunningSteps = totalRunningSteps;
    }

    public void setTotalHikingSteps(float totalHikingSteps) {
        this.totalHikingSteps = totalHikingSteps;
    }

    public void setTotalStepsCount(float totalStepsCount) {
        this.totalStepsCount = totalStepsCount;
    }

    public void setDistanceCovered(float distanceCovered) {
        this.distanceCovered = distanceCovered;
    }

    public void setAvgDistance(float avgDistance) {
        this.avgDistance = avgDistance;
    }

    /**
     * Getter names differ from the field names: getTotalSteps reads totalStepsCount, and
     * getDistance reads distanceCovered.
     */
    public float getTotalSteps() {
        return totalStepsCount;
    }

    public float getWalkingSteps() {
        return totalWalkingSteps;
    }

    public float getRunningSteps() {
        return totalRunningSteps;
    }

    public float getHikingSteps() {
        return totalHikingSteps;
    }

    public float getDistance() {
        return distanceCovered;
    }

    public float getAverageDistance() {
        return avgDistance;
    }
}

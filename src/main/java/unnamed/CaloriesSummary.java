/*
 * Holds one calorie total for each of five sports (walking, running, cycling, swimming and
 * hiking), each set and read on its own.
 */
package unnamed;

public class CaloriesSummary {
    /**
     * Each total is 0 until its setter is called, and nothing here adds the sports together.
     */
    public float totalWalkingCalories;
    public float totalRunningCalories;
    public float totalCyclingCalories;
    public float totalSwimmingCalories;
    public float totalHikingCalories;

    public void setTotalWalkingCalories(float totalWalkingCalories) {
        this.totalWalkingCalories = totalWalkingCalories;
    }

    public void setTotalRunningCalories(float totalRunningCalories) {
        this.totalRunningCalories = totalRunningCalories;
    }

    public void setTotalCyclingCalories(float totalCyclingCalories) {
        this.totalCyclingCalories = totalCyclingCalories;
    }

    public void setTotalSwimmingCalories(float totalSwimmingCalories) {
        this.totalSwimmingCalories = totalSwimmingCalories;
    }

    public void setTotalHikingCalories(float totalHikingCalories) {
        this.totalHikingCalories = totalHikingCalories;
    }

    /**
     * The getter names drop the word total, but they return the same fields the setters write.
     */
    public float getWalkingCalories() {
        return totalWalkingCalories;
    }

    public float getRunningCalories() {
        return totalRunningCalories;
    }

    public float getCyclingCalories() {
        return totalCyclingCalories;
    }

    public float getSwimmingCalories() {
        return totalSwimmingCalories;
    }

    public float getHikingCalories() {
        return totalHikingCalories;
    }
}

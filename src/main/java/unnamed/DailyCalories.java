/*
 * Holds one day's calorie totals for walking, running, cycling, swimming and hiking plus a day
 * string, as public fields written by setters and read by getters. Nothing is computed or checked,
 * so a total never set reads 0 and an unset day reads null.
 */
package unnamed;

public class DailyCalories {
    public float totalWalkingCalories;
    public float totalRunningCalories;
    public float totalCyclingCalories;
    public float totalSwimmingCalories;
    public float totalHikingCalories;
    /**
     * Returned by getDate, in whatever format the caller passed to setDay.
     */
    public String day;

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

    public void setDay(String day) {
        this.day = day;
    }

    public float getWalkingCalories() {
        return totalWalkingCalories;
    }

    public float getCyclingCalories() {
        return totalCyclingCalories;
    }

    public float getSwimmingCalories() {
        return totalSwimmingCalories;
    }

    /** The calories a triathlon watch adds to walking, cycling and swimming: its running. */
    public float getTriathlonCalories() {
        // No getRunningCalories exists, so running calories can be read only here or through the
        // public field.
        return totalRunningCalories;
    }

    public float getHikingCalories() {
        return totalHikingCalories;
    }

    public String getDate() {
        return day;
    }
}

/*
 * Holds overall totals across sessions, set field by field and read through getters whose names
 * differ from the fields.
 */
package unnamed;

public class ActivityTotals {
    public float totalDistance;
    public float totalActivityTime;
    public float totalCalories;
    public int totalSteps;
    public int totalActivities;
    /**
     * averageSpeed has a setter but no getter; it is readable only as the public field.
     */
    public float averageSpeed;

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalActivityTime(float totalActivityTime) {
        this.totalActivityTime = totalActivityTime;
    }

    public void setTotalCalories(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setTotalActivities(int totalActivities) {
        this.totalActivities = totalActivities;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public float getDistance() {
        return totalDistance;
    }

    /**
     * Returns totalActivityTime as stored; the getter's name speaks of minutes, but nothing here
     * converts units.
     */
    public float getTotalMinutes() {
        return totalActivityTime;
    }

    public float getCalories() {
        return totalCalories;
    }

    public int getSteps() {
        return totalSteps;
    }

    /**
     * Returns totalActivities under another name.
     */
    public int getActivityCount() {
        return totalActivities;
    }
}

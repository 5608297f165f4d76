/*
 * Holds one chart entry for walking goals: the goal set and the amount achieved for steps,
 * calories and distance, plus the x-axis label. Goals are whole numbers, while achieved calories
 * and distance are floats. Several getter pairs return the same fields under different names.
 */
package unnamed;

public class WalkGoalData {
    public int stepsGoalSet;
    public int stepsGoalAchieved;
    public int caloriesGoalSet;
    public float caloriesGoalAchieved;
    public int distanceGoalSet;
    public float distanceGoalAchieved;
    public String xAxisValue;

    public void setStepsGoalSet(int stepsGoalSet) {
        this.stepsGoalSet = stepsGoalSet;
    }

    public void setStepsGoalAchieved(int stepsGoalAchieved) {
        this.stepsGoalAchieved = stepsGoalAchieved;
    }

    public void setCaloriesGoalSet(int caloriesGoalSet) {
        this.caloriesGoalSet = caloriesGoalSet;
    }

    public void setCaloriesGoalAchieved(float caloriesGoalAchieved) {
        this.caloriesGoalAchieved = caloriesGoalAchieved;
    }

    public void setDistanceGoalSet(int distanceGoalSet) {
        this.distanceGoalSet = distanceGoalSet;
    }

    public void setDistanceGoalAchieved(float distanceGoalAchieved) {
        this.distanceGoalAchieved = distanceGoalAchieved;
    }

    public void setXAxisValue(String xAxisValue) {
        this.xAxisValue = xAxisValue;
    }

    /**
     * getStepsValue and getSteps both return the steps achieved, while getStepsGoal and
     * getStepCount return the goal. The Count names therefore give the target, not the tally.
     */
    public int getStepsValue() {
        return stepsGoalAchieved;
    }

    public int getStepsGoal() {
        return stepsGoalSet;
    }

    public float getDistanceValue() {
        return distanceGoalAchieved;
    }

    public int getDistanceGoal() {
        return distanceGoalSet;
    }

    public float getCaloriesValue() {
        return caloriesGoalAchieved;
    }

    public int getCaloriesGoal() {
        return caloriesGoalSet;
    }

    public String getLabel() {
        return xAxisValue;
    }

    /**
     * getCalories returns the same field as getCaloriesValue, and getCalorieCount the same field
     * as getCaloriesGoal. The distance getters below pair up in the same way.
     */
    public float getCalories() {
        return caloriesGoalAchieved;
    }

    public int getCalorieCount() {
        return caloriesGoalSet;
    }

    public float getDistance() {
        return distanceGoalAchieved;
    }

    public int getDistanceCount() {
        return distanceGoalSet;
    }

    public int getSteps() {
        return stepsGoalAchieved;
    }

    public int getStepCount() {
        return stepsGoalSet;
    }
}

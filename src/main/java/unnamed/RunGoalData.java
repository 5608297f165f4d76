/*
 * One chart entry: the calorie and distance goals set (ints), the amounts achieved (floats) and
 * its x-axis label. The getters come in pairs over the same fields, so getDistanceValue and
 * getDistance both return distanceGoalAchieved, and getDistanceGoal and getDistanceCount both
 * return distanceGoalSet; the calorie getters pair up the same way.
 */
package unnamed;

public class RunGoalData {
    public int caloriesGoalSet;
    public float caloriesGoalAchieved;
    public int distanceGoalSet;
    public float distanceGoalAchieved;
    public String xAxisValue;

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
     * Same field as getCaloriesValue; getCalorieCount below returns the goal, not an achieved
     * count.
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
}

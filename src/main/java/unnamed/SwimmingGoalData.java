/*
 * Holds one chart point of swim goals: a set value and an achieved value for calories, distance
 * and strokes, plus the x-axis label. Set values are ints. Achieved calories and distance are
 * floats, while achieved strokes is an int. Each value has two getter names, so for example
 * getCaloriesValue and getCalories return the same field.
 */
package unnamed;

public class SwimmingGoalData {
    public int caloriesGoalSet;
    public float caloriesGoalAchieved;
    public int distanceGoalSet;
    public float distanceGoalAchieved;
    public int strokesGoalSet;
    public int strokesGoalAchieved;
    /**
     * The label of this point on the x axis, which is null until setXAxisValue runs.
     */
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

    public void setStrokesGoalSet(int strokesGoalSet) {
        this.strokesGoalSet = strokesGoalSet;
    }

    public void setStrokesGoalAchieved(int strokesGoalAchieved) {
        this.strokesGoalAchieved = strokesGoalAchieved;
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

    public int getStrokesValue() {
        return strokesGoalAchieved;
    }

    public int getStrokesGoal() {
        return strokesGoalSet;
    }

    public String getLabel() {
        return xAxisValue;
    }

    public float getCalories() {
        return caloriesGoalAchieved;
    }

    /**
     * Despite the name, this returns the calorie goal that was set, the same field as
     * getCaloriesGoal.
     */
    public int getCalorieCount() {
        return caloriesGoalSet;
    }

    public float getDistance() {
        return distanceGoalAchieved;
    }

    /**
     * Returns the distance goal that was set, the same field as getDistanceGoal.
     */
    public int getDistanceCount() {
        return distanceGoalSet;
    }

    public int getStrokes() {
        return strokesGoalAchieved;
    }

    /**
     * Returns the strokes goal that was set, the same field as getStrokesGoal.
     */
    public int getStrokeCount() {
        return strokesGoalSet;
    }
}

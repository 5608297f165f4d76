package unnamed;

/**
 * One daily goal as the goals card shows it: the activity and goal type, the target, what was
 * achieved on the day, and whether it is the primary or secondary goal.
 */
public class ActivityCardData {
    public ActivityType2 activityType;
    public GoalType goalCategory;
    public float totalGoalValue;
    public float achievedValue;
    public String date;
    public boolean primary;
    public boolean secondary;

    public ActivityCardData(ActivityType2 activityType, GoalType goalCategory, float totalGoalValue, float achievedValue, String date) {
        this.activityType = activityType;
        this.goalCategory = goalCategory;
        this.totalGoalValue = totalGoalValue;
        this.achievedValue = achievedValue;
        this.date = date;
    }

    public ActivityType2 getActivityType() {
        return activityType;
    }

    public GoalType getGoalCategory() {
        return goalCategory;
    }

    public float getTotalGoalValue() {
        return totalGoalValue;
    }

    public float getAchievedValue() {
        return achievedValue;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }
}

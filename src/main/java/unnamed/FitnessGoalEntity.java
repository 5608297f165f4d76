/*
 * Holds one fitness goal that pairs an activity type with a goal type, through public fields that
 * also have plain getters and setters.
 */
package unnamed;

public class FitnessGoalEntity {
    public ActivityType2 activityType;
    public GoalType goalType;
    /**
     * Both flags start false and are set separately, so nothing here stops a goal from being
     * primary and secondary at once.
     */
    public boolean secondary;
    public boolean primary;

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setActivityType(ActivityType2 activityType) {
        this.activityType = activityType;
    }

    public void setGoalType(GoalType goalType) {
        this.goalType = goalType;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public boolean isPrimary() {
        return primary;
    }

    public ActivityType2 getActivityType() {
        return activityType;
    }

    public GoalType getGoalType() {
        return goalType;
    }
}

/*
 * Holds one goal for a watch, picked by serial number, activity type and goal type, with its
 * target value, target day, unit, creation date and flags for active, primary, secondary and
 * written to the watch. Every field is public and has a plain getter and setter, so nothing here
 * checks or couples values. ActivityGoalDao inserts and returns these objects.
 */
package unnamed;

import java.util.Date;

public class ActivityGoal {
    public GoalType goalType;
    public ActivityType2 activityType;
    public String goalId;
    public int targetValue;
    /**
     * Changes only through setWrittenToWatch or direct assignment; no other member of this class
     * touches it.
     */
    public boolean writtenToWatch;
    public boolean active;
    public int targetDay;
    /**
     * primary and secondary are separate flags, and nothing in this class stops one goal from
     * having both true or both false.
     */
    public boolean primary;
    public boolean secondary;
    public String serialNumber;
    public ActivityUnit activityUnit;
    /**
     * The setter stores the caller's Date object as given, so later changes to that Date also show
     * here.
     */
    public Date createdDate;

    public String getGoalId() {
        return goalId;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public boolean isWrittenToWatch() {
        return writtenToWatch;
    }

    public boolean isActive() {
        return active;
    }

    public int getTargetDay() {
        return targetDay;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSecondary() {
        return secondary;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public void setActivityUnit(ActivityUnit activityUnit) {
        this.activityUnit = activityUnit;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setWrittenToWatch(boolean writtenToWatch) {
        this.writtenToWatch = writtenToWatch;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTargetDay(int targetDay) {
        this.targetDay = targetDay;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setSecondary(boolean secondary) {
        this.secondary = secondary;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public ActivityUnit getActivityUnit() {
        return activityUnit;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setGoalType(GoalType goalType) {
        this.goalType = goalType;
    }

    public void setActivityType(ActivityType2 activityType) {
        this.activityType = activityType;
    }

    public GoalType getGoalType() {
        return goalType;
    }

    public ActivityType2 getActivityType() {
        return activityType;
    }
}

package unnamed;

import java.util.List;

/**
 * The header row of one activity type in the recent-activities list: its totals of calories,
 * minutes and distance, its speed, the number of sessions and the activity type. It reports no
 * children and is never expanded, so it acts as a leaf.
 */
public class ViewBounds implements Expandable {
    public float calories;
    public float duration;
    public float distance;
    public float speed;
    public int count;
    public int activityType;
    public int type;

    public int getCount() {
        return count;
    }

    @Override
    public List<?> getChildren() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    public float getSpeed() {
        return speed;
    }

    public int getActivityType() {
        return activityType;
    }

    public float getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
}

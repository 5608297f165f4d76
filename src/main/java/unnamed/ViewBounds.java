package unnamed;

import java.util.List;

/**
 * Totals of one group of the activity list: its activity type and sub-type, how many activities
 * it holds, and their calories, duration, distance and speed. It reports no children and is never
 * expanded, so it acts as a leaf.
 */
public class ViewBounds implements Expandable {
    public float speed;
    public float calories;
    public float duration;
    public float distance;
    /**
     * The count is set independently of the totals; nothing keeps it equal to the number of
     * activities summed into them.
     */
    public int activityType;
    public int count;
    public int type;

    public int getActivityType() {
        return activityType;
    }

    @Override
    public List<?> getChildren() {
        return null;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    public float getDistance() {
        return distance;
    }

    public int getCount() {
        return count;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDuration() {
        return duration;
    }

    public float getCalories() {
        return calories;
    }
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getType() {
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
}

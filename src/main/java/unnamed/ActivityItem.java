/*
 * Plain holder for one session row, with public fields, matching getters and setters and no
 * checks. ActivityListAdapter hands it to ActivityItemViewHolder.bind when it binds a child row.
 */
package unnamed;

/**
 * One activity session in the recent-activities list: when, how far, how long, calories, speed,
 * the session's activity index and its stored summary id.
 */
public class ActivityItem {
    public float calories;
    /**
     * The floats keep exactly what the setters receive; no unit conversion or rounding happens
     * here.
     */
    public float duration;
    public float distance;
    public String date;
    /**
     * Kept as a raw int; nothing in this class maps it to a name or an icon.
     */
    public int type;
    public String notes;
    public float speed;

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}

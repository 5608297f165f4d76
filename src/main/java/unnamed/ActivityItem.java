package unnamed;

/**
 * One activity of the dashboard's activity list: its type, date text ("d MMM, yyyy"), notes,
 * calories, duration in minutes, distance and speed, and the summary it opens.
 */
public class ActivityItem {

    public int type;
    public String date;
    public String notes;
    public String summaryId;
    public float calories;
    public float duration;
    public float distance;
    public float speed;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSummaryId() {
        return summaryId;
    }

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

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}

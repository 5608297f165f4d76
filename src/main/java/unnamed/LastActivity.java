/*
 * Holds the last-activity card's values as public mutable fields with matching accessors and no
 * derived values. Every field can be read or written directly as well as through its methods.
 */
package unnamed;

/**
 * The last activity card's content: the stored last session, with when it happened.
 */
public class LastActivity {
    public String title;
    public String subtitle;
    public String activityType;
    /**
     * duration is a double, unlike the float distance, calories, pace and averageSpeed, and
     * getDuration returns it unchanged.
     */
    public double duration;
    public float distance;
    /**
     * steps and pace have setters but no getters, so readers must use the public fields.
     */
    public int steps;
    public float calories;
    /**
     * heartRate is an int, so the caller must round or truncate a fractional average before
     * calling setHeartRate.
     */
    public int heartRate;
    public String dayDate;
    /**
     * pace and averageSpeed are separate fields; setting one does not update the other.
     */
    public float pace;
    public float averageSpeed;
    public int strokes;
    /**
     * summaryId and dayDate are kept as given, with no format check.
     */
    public String summaryId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getDayDate() {
        return dayDate;
    }

    public void setDayDate(String dayDate) {
        this.dayDate = dayDate;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getStrokes() {
        return strokes;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public String getSummaryId() {
        return summaryId;
    }

    public void setSummaryId(String summaryId) {
        this.summaryId = summaryId;
    }
}

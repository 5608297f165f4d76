/*
 * Holds a finished activity's totals and its start date as public fields that are set one by one.
 * Several getters use shorter names than their fields: getDuration returns activityTime, getSpeed
 * totalAvgSpeed, getStrokes totalStrokes and getHeartRate averageHeartRate.
 */
package unnamed;

public class LastActivitySummary {
    public float activityTime;
    public int activityType;
    public float totalDistance;
    public float totalAvgSpeed;
    public float totalCalories;
    /**
     * The start date is kept as three separate ints with no range check, so an impossible date
     * such as day 31 of month 2 is stored as given; building a date from them is left to the
     * caller.
     */
    public int startMonth;
    public int startDay;
    public int startYear;
    public int totalStrokes;
    /**
     * averageHeartRate is an int while the other totals are floats, so a caller passing a
     * fractional average must cast it and loses the fraction.
     */
    public int averageHeartRate;

    public void setActivityTime(float activityTime) {
        this.activityTime = activityTime;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalAvgSpeed(float totalAvgSpeed) {
        this.totalAvgSpeed = totalAvgSpeed;
    }

    public void setTotalCalories(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setStartMonth(int startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setTotalStrokes(int totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public float getDuration() {
        return activityTime;
    }

    public int getActivityType() {
        return activityType;
    }

    public float getDistance() {
        return totalDistance;
    }

    public float getSpeed() {
        return totalAvgSpeed;
    }

    public float getCalories() {
        return totalCalories;
    }

    public int getStartMonth() {
        return startMonth;
    }

    public int getStartDay() {
        return startDay;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getStrokes() {
        return totalStrokes;
    }

    public int getHeartRate() {
        return averageHeartRate;
    }
}

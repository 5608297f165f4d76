/*
 * Holds one minute's heart rate, with setters filling the fields and getters reading them back
 * under other names: getValue gives the average, getMax the maximum and getTime the minutes
 * string.
 */
package unnamed;

public class MinuteHeartRate {
    public int maxValue;
    public int avgValue;
    public String minutes;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setAvgValue(int avgValue) {
        this.avgValue = avgValue;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public int getMax() {
        return maxValue;
    }

    public int getValue() {
        return avgValue;
    }

    /** The "HH:MM" time of day of the minute. */
    public String getTime() {
        return minutes;
    }
}

/*
 * Holds one day's maximum and average heart rate plus a day string, set through setters and read
 * back through getMax, getAvg and getDate; unset values read 0 or null.
 */
package unnamed;

public class DailyHeartRate {
    public int maxValue;
    public int avgValue;
    public String day;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setAvgValue(int avgValue) {
        this.avgValue = avgValue;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getMax() {
        return maxValue;
    }

    public int getAvg() {
        return avgValue;
    }

    public String getDate() {
        return day;
    }
}

/*
 * Holds one week's highest and average heart rate with the week's label, which getLabel returns;
 * getMax and getAvg read the two values.
 */
package unnamed;

public class WeeklyHeartRate {
    public int maxValue;
    public int avgValue;
    public String week;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setAvgValue(int avgValue) {
        this.avgValue = avgValue;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getMax() {
        return maxValue;
    }

    public int getAvg() {
        return avgValue;
    }

    public String getLabel() {
        return week;
    }
}

/*
 * Holds maximum, average and resting heart rate set through setters. The getters rename them, so
 * setMaxValue is read by getHighHeartRate and setAvgValue by getAverageHeartRate.
 */
package unnamed;

public class DailyHeartRateSummary {
    public int maxValue;
    public int avgValue;
    public int restHr;

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setAvgValue(int avgValue) {
        this.avgValue = avgValue;
    }

    public void setRestHr(int restHr) {
        this.restHr = restHr;
    }

    public int getAverageHeartRate() {
        return avgValue;
    }

    public int getHighHeartRate() {
        return maxValue;
    }

    public int getRestingHeartRate() {
        return restHr;
    }
}

/*
 * Holds one heart-rate reading with its resting rate, its timestamp string, and the hour and
 * minute as separate strings.
 */
package unnamed;

public class HeartRateSample {
    public int restHr;
    public int hrValue;
    public String hrDate;
    public String hour;
    public String minute;

    public void setRestHr(int restHr) {
        this.restHr = restHr;
    }

    public void setHrValue(int hrValue) {
        this.hrValue = hrValue;
    }

    public void setHrDate(String hrDate) {
        this.hrDate = hrDate;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    /**
     * Returns the hrValue field; there is no separate heart-rate field.
     */
    public int getHeartRate() {
        return hrValue;
    }

    /**
     * Returns hrDate exactly as set, without parsing it.
     */
    public String getTimestamp() {
        return hrDate;
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }
}

/*
 * Holds one day's heart rate figures, the time spent in five zones plus outside them, and the
 * user's zone bounds. Setters assign fields as given, and getters read them back under different
 * names, widening the short bounds to int. Nothing is computed or checked.
 */
package unnamed;

public class DailyActivitySummary {
    /**
     * Heart rates are ints, while the bounds below are shorts. The getters pair with differently
     * named setters, for example setMaxHr(180) followed by getMaxHeartRate() returns 180.
     */
    public int maxHr;
    public int minHr;
    public int avgHr;
    public int restHr;
    public String date;
    public long zone1Time;
    public long zone2Time;
    public long zone3Time;
    public long zone4Time;
    public long zone5Time;
    /**
     * outZoneTime has no zone number of its own but is read back through getZone6Duration.
     */
    public long outZoneTime;
    public short userHeartRateZone1Low;
    public short userHeartRateZone2Low;
    public short userHeartRateZone3Low;
    public short userHeartRateZone4Low;
    public short userHeartRateZone5Low;
    /**
     * There are five low bounds and one high bound. The high bound is read through getZone6Limit,
     * so getZone1Limit to getZone5Limit give the lows in order.
     */
    public short userHeartRateZone5High;

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public void setMinHr(int minHr) {
        this.minHr = minHr;
    }

    public void setAvgHr(int avgHr) {
        this.avgHr = avgHr;
    }

    public void setRestHr(int restHr) {
        this.restHr = restHr;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setZone1Time(long zone1Time) {
        this.zone1Time = zone1Time;
    }

    public void setZone2Time(long zone2Time) {
        this.zone2Time = zone2Time;
    }

    public void setZone3Time(long zone3Time) {
        this.zone3Time = zone3Time;
    }

    public void setZone4Time(long zone4Time) {
        this.zone4Time = zone4Time;
    }

    public void setZone5Time(long zone5Time) {
        this.zone5Time = zone5Time;
    }

    public void setOutZoneTime(long outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    public void setUserHeartRateZone1Low(short userHeartRateZone1Low) {
        this.userHeartRateZone1Low = userHeartRateZone1Low;
    }

    public void setUserHeartRateZone2Low(short userHeartRateZone2Low) {
        this.userHeartRateZone2Low = userHeartRateZone2Low;
    }

    public void setUserHeartRateZone3Low(short userHeartRateZone3Low) {
        this.userHeartRateZone3Low = userHeartRateZone3Low;
    }

    public void setUserHeartRateZone4Low(short userHeartRateZone4Low) {
        this.userHeartRateZone4Low = userHeartRateZone4Low;
    }

    public void setUserHeartRateZone5Low(short userHeartRateZone5Low) {
        this.userHeartRateZone5Low = userHeartRateZone5Low;
    }

    public void setUserHeartRateZone5High(short userHeartRateZone5High) {
        this.userHeartRateZone5High = userHeartRateZone5High;
    }

    public String getDate() {
        return date;
    }

    public int getMinHeartRate() {
        return minHr;
    }

    public int getMaxHeartRate() {
        return maxHr;
    }

    public int getAvgHeartRate() {
        return avgHr;
    }

    public int getRestingHeartRate() {
        return restHr;
    }

    public long getZone1Duration() {
        return zone1Time;
    }

    public long getZone2Duration() {
        return zone2Time;
    }

    public long getZone3Duration() {
        return zone3Time;
    }

    public long getZone4Duration() {
        return zone4Time;
    }

    public long getZone5Duration() {
        return zone5Time;
    }

    public long getZone6Duration() {
        return outZoneTime;
    }

    /**
     * The short is widened to int with its sign kept, so a stored -1 returns -1 and the result
     * never exceeds 32767.
     */
    public int getZone1Limit() {
        return userHeartRateZone1Low;
    }

    public int getZone2Limit() {
        return userHeartRateZone2Low;
    }

    public int getZone3Limit() {
        return userHeartRateZone3Low;
    }

    public int getZone4Limit() {
        return userHeartRateZone4Low;
    }

    public int getZone5Limit() {
        return userHeartRateZone5Low;
    }

    public int getZone6Limit() {
        return userHeartRateZone5High;
    }
}

/*
 * Plain holder of the watch's heart-rate values, with one getter and one setter for each field.
 */
package unnamed;

/**
 * The watch's heart-rate settings: resting and maximum rate and where each of the five zones
 * starts (zone 5 also where it ends), in beats per minute.
 */
public class CardioSettings {

    /**
     * Each value is a short, so it holds -32768 to 32767. Nothing here keeps the zones in order or
     * between the resting and maximum rates.
     */
    private short restingHeartRate;
    private short maxHeartRate;
    private short zone1Start;
    private short zone2Start;
    private short zone3Start;
    private short zone4Start;
    private short zone5Start;
    private short zone5High;

    public short getRestingHeartRate() {
        return restingHeartRate;
    }

    public void setRestingHeartRate(short restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public short getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(short maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public short getZone1Start() {
        return zone1Start;
    }

    /**
     * setZone1 to setZone5 write the zone's start value, the same field that the matching
     * getZoneNStart returns, despite the shorter name.
     */
    public void setZone1(short zone1Start) {
        this.zone1Start = zone1Start;
    }

    public short getZone2Start() {
        return zone2Start;
    }

    public void setZone2(short zone2Start) {
        this.zone2Start = zone2Start;
    }

    public short getZone3Start() {
        return zone3Start;
    }

    public void setZone3(short zone3Start) {
        this.zone3Start = zone3Start;
    }

    public short getZone4Start() {
        return zone4Start;
    }

    public void setZone4(short zone4Start) {
        this.zone4Start = zone4Start;
    }

    public short getZone5Start() {
        return zone5Start;
    }

    public void setZone5(short zone5Start) {
        this.zone5Start = zone5Start;
    }

    /**
     * Only zone 5 has an upper bound of its own. No end value is stored for zones 1 to 4.
     */
    public short getZone5High() {
        return zone5High;
    }

    public void setZone5High(short zone5High) {
        this.zone5High = zone5High;
    }
}

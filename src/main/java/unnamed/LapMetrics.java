/*
 * Holds one cycling lap's values as plain fields with no logic, checks or conversions; each setter
 * stores its argument as given. The fields fall into two groups. Those from startTime to zone5
 * have setters only. The lap-prefixed totals and extremes each have a getter and setter pair.
 * Nothing ties the two groups together, so a caller that fills one group leaves the other at its
 * zero defaults.
 */
package unnamed;

/**
 * One lap of a ride: start and end, speeds, totals, heart rate, power and zone times.
 */
public class LapMetrics {
    private long startTime;
    private long endTime;
    private int averageSpeed;
    /**
     * maximumSpeed is a long but averageSpeed an int, so a caller holding a long average must
     * narrow it, and values past 2147483647 wrap when cast.
     */
    private long maximumSpeed;
    private int calories;
    private int steps;
    private int strokes;
    private int maxHeartRate;
    private int cadence;
    /**
     * zone1 is an int while zone2 to zone5 are shorts, so the same int value needs a cast for
     * setZone2 to setZone5 but not for setZone1.
     */
    private int zone1;
    private int altitude;
    private int distance;
    /**
     * The short fields hold -32768 to 32767, so a caller that casts a larger int wraps it: (short)
     * 40000 is -25536.
     */
    private short heartRate;
    private short power;
    private short zone2;
    private short zone3;
    private short zone4;
    private short zone5;
    /**
     * The lap-prefixed fields mix types. Times are long; distance and zone times are int; speeds
     * and calories are float; power, cadence and heart rate are short. Each getter returns its
     * field's own type with no rounding.
     */
    private long lapSplitTime;
    private long lapMovingTime;
    private int lapTotalDistance;
    /**
     * lapTotalCalories is a float, unlike the int calories field, so 12.7 stays 12.7 here, but a
     * cast to int for setCalories gives 12.
     */
    private float lapTotalCalories;
    /**
     * The five zone times and lapOutZoneTime are stored independently; nothing here checks that
     * their sum matches lapMovingTime or lapSplitTime.
     */
    private int lapZone1Time;
    private int lapZone2Time;
    private int lapZone3Time;
    private int lapZone4Time;
    private int lapZone5Time;
    private int lapOutZoneTime;
    private float lapAverageSpeed;
    private float lapMaximumSpeed;
    private short lapAveragePower;
    private short lapMaximumPower;
    private short lapAverageCadence;
    private short lapMaximumCadence;
    private short lapAverageHeartRate;
    private short lapMaximumHeartRate;

    /**
     * No check makes endTime follow startTime; both are stored as passed, including zero or
     * negative values.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaximumSpeed(long maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setZone1(int zone1) {
        this.zone1 = zone1;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public void setPower(short power) {
        this.power = power;
    }

    public void setZone2(short zone2) {
        this.zone2 = zone2;
    }

    public void setZone3(short zone3) {
        this.zone3 = zone3;
    }

    public void setZone4(short zone4) {
        this.zone4 = zone4;
    }

    public void setZone5(short zone5) {
        this.zone5 = zone5;
    }

    /**
     * Getters return the stored field directly, so a LapMetrics never filled through the lap
     * setters returns 0 for every lap value.
     */
    public long getLapSplitTime() {
        return lapSplitTime;
    }

    public long getLapMovingTime() {
        return lapMovingTime;
    }

    public int getLapTotalDistance() {
        return lapTotalDistance;
    }

    public float getLapTotalCalories() {
        return lapTotalCalories;
    }

    public int getLapZone1Time() {
        return lapZone1Time;
    }

    public int getLapZone2Time() {
        return lapZone2Time;
    }

    public int getLapZone3Time() {
        return lapZone3Time;
    }

    public int getLapZone4Time() {
        return lapZone4Time;
    }

    public int getLapZone5Time() {
        return lapZone5Time;
    }

    public int getLapOutZoneTime() {
        return lapOutZoneTime;
    }

    public float getLapAverageSpeed() {
        return lapAverageSpeed;
    }

    public float getLapMaximumSpeed() {
        return lapMaximumSpeed;
    }

    public short getLapAveragePower() {
        return lapAveragePower;
    }

    public short getLapMaximumPower() {
        return lapMaximumPower;
    }

    public short getLapAverageCadence() {
        return lapAverageCadence;
    }

    public short getLapMaximumCadence() {
        return lapMaximumCadence;
    }

    public short getLapAverageHeartRate() {
        return lapAverageHeartRate;
    }

    public short getLapMaximumHeartRate() {
        return lapMaximumHeartRate;
    }

    public void setLapSplitTime(long lapSplitTime) {
        this.lapSplitTime = lapSplitTime;
    }

    public void setLapMovingTime(long lapMovingTime) {
        this.lapMovingTime = lapMovingTime;
    }

    public void setLapTotalDistance(int lapTotalDistance) {
        this.lapTotalDistance = lapTotalDistance;
    }

    public void setLapTotalCalories(float lapTotalCalories) {
        this.lapTotalCalories = lapTotalCalories;
    }

    public void setLapZone1Time(int lapZone1Time) {
        this.lapZone1Time = lapZone1Time;
    }

    public void setLapZone2Time(int lapZone2Time) {
        this.lapZone2Time = lapZone2Time;
    }

    public void setLapZone3Time(int lapZone3Time) {
        this.lapZone3Time = lapZone3Time;
    }

    public void setLapZone4Time(int lapZone4Time) {
        this.lapZone4Time = lapZone4Time;
    }

    public void setLapZone5Time(int lapZone5Time) {
        this.lapZone5Time = lapZone5Time;
    }

    public void setLapOutZoneTime(int lapOutZoneTime) {
        this.lapOutZoneTime = lapOutZoneTime;
    }

    public void setLapAverageSpeed(float lapAverageSpeed) {
        this.lapAverageSpeed = lapAverageSpeed;
    }

    public void setLapMaximumSpeed(float lapMaximumSpeed) {
        this.lapMaximumSpeed = lapMaximumSpeed;
    }

    /**
     * No check keeps an average at or below its maximum; each setter of a pair stores its value
     * independently.
     */
    public void setLapAveragePower(short lapAveragePower) {
        this.lapAveragePower = lapAveragePower;
    }

    public void setLapMaximumPower(short lapMaximumPower) {
        this.lapMaximumPower = lapMaximumPower;
    }

    public void setLapAverageCadence(short lapAverageCadence) {
        this.lapAverageCadence = lapAverageCadence;
    }

    public void setLapMaximumCadence(short lapMaximumCadence) {
        this.lapMaximumCadence = lapMaximumCadence;
    }

    public void setLapAverageHeartRate(short lapAverageHeartRate) {
        this.lapAverageHeartRate = lapAverageHeartRate;
    }

    public void setLapMaximumHeartRate(short lapMaximumHeartRate) {
        this.lapMaximumHeartRate = lapMaximumHeartRate;
    }
}

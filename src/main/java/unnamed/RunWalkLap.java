/*
 * Totals of one lap, read by RunLogMapper.toLapLogs, which passes on every field except totalSteps
 * and maximumSpeed. The speeds and the calories each have two setters on one field: a scaled one
 * that divides a raw integer, and a plain one that stores the float as given.
 */
package unnamed;

/**
 * Plain holder for one workout's totals. Every field is public, so callers can bypass the setters,
 * which add no checks. Unset fields stay 0.
 */
public class RunWalkLap {

    /**
     * The two times are longs while the zone times are ints; nothing ties movingTime to splitTime.
     */
    public long splitTime;
    public long movingTime;
    public int totalSteps;

    /**
     * An int total with no scaling setter, unlike the calories and the speeds.
     */
    public int totalDistance;
    /**
     * Written by both setTotalCalories and setTotalCaloriesScaled; the last call wins.
     */
    public float totalCalories;
    /**
     * The zone times are independent; nothing checks that they add up to a total.
     */
    public int zone1Time;
    public int zone2Time;
    public int zone3Time;
    public int zone4Time;
    public int zone5Time;
    public int outZoneTime;

    /**
     * Floats, so a tenths input such as 57 ends as the float nearest 5.7, not exactly 5.7.
     */
    public float averageSpeed;
    public float maximumSpeed;
    /**
     * Shorts, so each holds at most 32767.
     */
    public short averageHeartRate;
    public short maximumHeartRate;

    public void setZone1Time(int zone1Time) {
        this.zone1Time = zone1Time;
    }

    public void setZone2Time(int zone2Time) {
        this.zone2Time = zone2Time;
    }

    public void setZone3Time(int zone3Time) {
        this.zone3Time = zone3Time;
    }

    public void setZone4Time(int zone4Time) {
        this.zone4Time = zone4Time;
    }

    public void setZone5Time(int zone5Time) {
        this.zone5Time = zone5Time;
    }

    /**
     * Input is in tenths: 125 becomes 12.5. setMaximumSpeed writes the same field, so whichever
     * setter runs last wins.
     */
    public void setMaximumSpeedTenths(int maximumSpeedTenths) {
        this.maximumSpeed = ((float) maximumSpeedTenths) / 10.0F;
    }

    /**
     * Input is scaled by 1000: 45230 becomes 45.23. The long is cast to float before dividing, so
     * values above 2^24 (16,777,216) lose precision.
     */
    public void setTotalCaloriesScaled(long scale) {
        this.totalCalories = ((float) scale) / 1000.0f;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public float getMaximumSpeed() {
        return maximumSpeed;
    }

    public long getMovingTime() {
        return movingTime;
    }

    public int getOutZoneTime() {
        return outZoneTime;
    }

    public long getSplitTime() {
        return splitTime;
    }

    public float getTotalCalories() {
        return totalCalories;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public int getZone1Time() {
        return zone1Time;
    }

    public int getZone2Time() {
        return zone2Time;
    }

    public int getZone3Time() {
        return zone3Time;
    }

    public int getZone4Time() {
        return zone4Time;
    }

    public int getZone5Time() {
        return zone5Time;
    }

    /**
     * Uses the same tenths scaling as setMaximumSpeedTenths: 57 becomes 5.7. It shares the field
     * with setAverageSpeed, so the last call wins.
     */
    public void setAverageSpeedTenths(int avgTenthsSpeed) {
        this.averageSpeed = ((float) avgTenthsSpeed) / 10.0F;
    }

    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    /**
     * Stores the value as given, without the tenths division: 5.7 stays 5.7.
     */
    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    /**
     * Unscaled: 12.5 stays 12.5, the same result setMaximumSpeedTenths(125) gives.
     */
    public void setMaximumSpeed(float maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }


    /**
     * Lists the fields in declaration order. Floats print in Java's default Float form.
     */
    @Override
    public String toString() {
        // Every entry, the last included, ends with a comma and a space, so the text closes with
        // ", }"; a fresh object prints zeros such as "totalCalories: 0.0".
        String returnStr = "{splitTime: " + splitTime + ", ";
        returnStr += "movingTime: " + movingTime + ", ";
        returnStr += "totalSteps: " + totalSteps + ", ";
        returnStr += "totalDistance: " + totalDistance + ", ";
        returnStr += "totalCalories: " + totalCalories + ", ";
        returnStr += "zone1Time: " + zone1Time + ", ";
        returnStr += "zone2Time: " + zone2Time + ", ";
        returnStr += "zone3Time: " + zone3Time + ", ";
        returnStr += "zone4Time: " + zone4Time + ", ";
        returnStr += "zone5Time: " + zone5Time + ", ";
        returnStr += "outZoneTime: " + outZoneTime + ", ";
        returnStr += "averageSpeed: " + averageSpeed + ", ";
        returnStr += "maximumSpeed: " + maximumSpeed + ", ";
        returnStr += "averageHeartRate: " + averageHeartRate + ", ";
        returnStr += "maximumHeartRate: " + maximumHeartRate + ", ";
        return returnStr + "}";
    }

    public void setMovingTime(long movingTime) {
        this.movingTime = movingTime;
    }

    public void setOutZoneTime(int outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    public void setSplitTime(long splitTime) {
        this.splitTime = splitTime;
    }

    /**
     * Stored as given, without the division by 1000 that setTotalCaloriesScaled applies: 45.23
     * stays 45.23.
     */
    public void setTotalCalories(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}

/*
 * Holds one run or walk session as a mutable bean. Each private watch figure has a plain getter
 * and setter, the three lists hold the session's detail rows, and a second group of public fields
 * has setters only and carries extra values. No method computes or checks anything, so ranges and
 * consistency depend on whoever fills the record.
 */
package unnamed;

import java.util.List;

/**
 * A run or walk record from the watch (types 0 and 2): totals, zone times, the
 * user's goals, and its per-minute segments and GPS or indoor samples.
 */
public class ActivityVariantB extends WatchActivityRecord {
    /**
     * A byte is signed in Java, so a count above 127 written here reads back negative; use
     * Byte.toUnsignedInt when the full 0 to 255 range is needed.
     */
    private byte recordCount;
    private int totalSteps;
    private int totalDistance;
    private int totalCalories;
    /**
     * Six separate zone counters (zones 1 to 5 plus out-of-zone time); nothing here sums them or
     * checks them against each other.
     */
    private int zone1Time;
    private int zone2Time;
    private int zone3Time;
    private int zone4Time;
    private int zone5Time;
    private int outZoneTime;
    /**
     * Speed and heart-rate values are shorts limited to -32768..32767; setting a larger int needs
     * an explicit cast, which wraps, for example (short) 40000 becomes -25536.
     */
    private short averageSpeed;
    private short maximumSpeed;
    private short averageHeartRate;
    private short maximumHeartRate;
    /**
     * The step goal is an int while the other goals are shorts, so only the step goal can exceed
     * 32767.
     */
    private int userGoalSteps;
    private short userGoalDistance;
    private short userGoalCalories;
    private short userGoalTime;
    private short userStrideLength;
    /**
     * This is also a signed byte: a lap distance of 200 stored by cast reads back as -56.
     */
    private byte autoLapDistance;
    /**
     * Count and time pairs kept beside the averages; the class stores them as given and derives no
     * average from them.
     */
    private int averageHeartRateCount;
    private int averageHeartRateTime;
    private int averageSpeedCount;
    private int averageSpeedTime;
    /**
     * The three lists are null until their setters run, and each setter keeps the caller's list
     * itself, so later changes to that list show through the getters.
     */
    private List<RunWalkLap> segments;
    private List<RunWalkOutdoorSample> trackPoints;
    private List<IndoorSampleData> indoorSamples;

    public byte getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(byte recordCount) {
        this.recordCount = recordCount;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    /**
     * Accepts any int, negative values included; no bounds are checked.
     */
    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getZone1Time() {
        return zone1Time;
    }

    public void setZone1Time(int zone1Time) {
        this.zone1Time = zone1Time;
    }

    public int getZone2Time() {
        return zone2Time;
    }

    public void setZone2Time(int zone2Time) {
        this.zone2Time = zone2Time;
    }

    public int getZone3Time() {
        return zone3Time;
    }

    public void setZone3Time(int zone3Time) {
        this.zone3Time = zone3Time;
    }

    public int getZone4Time() {
        return zone4Time;
    }

    public void setZone4Time(int zone4Time) {
        this.zone4Time = zone4Time;
    }

    public int getZone5Time() {
        return zone5Time;
    }

    public void setZone5Time(int zone5Time) {
        this.zone5Time = zone5Time;
    }

    public int getOutZoneTime() {
        return outZoneTime;
    }

    public void setOutZoneTime(int outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    /**
     * Returns the raw short; no scaling or unit conversion happens here.
     */
    public short getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(short averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public short getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(short maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public int getUserGoalSteps() {
        return userGoalSteps;
    }

    public void setUserGoalSteps(int userGoalSteps) {
        this.userGoalSteps = userGoalSteps;
    }

    public short getUserGoalDistance() {
        return userGoalDistance;
    }

    public void setUserGoalDistance(short userGoalDistance) {
        this.userGoalDistance = userGoalDistance;
    }

    public short getUserGoalCalories() {
        return userGoalCalories;
    }

    public void setUserGoalCalories(short userGoalCalories) {
        this.userGoalCalories = userGoalCalories;
    }

    public short getUserGoalTime() {
        return userGoalTime;
    }

    public void setUserGoalTime(short userGoalTime) {
        this.userGoalTime = userGoalTime;
    }

    public short getUserStrideLength() {
        return userStrideLength;
    }

    public void setUserStrideLength(short userStrideLength) {
        this.userStrideLength = userStrideLength;
    }

    public byte getAutoLapDistance() {
        return autoLapDistance;
    }

    public void setAutoLapDistance(byte autoLapDistance) {
        this.autoLapDistance = autoLapDistance;
    }

    public int getAverageHeartRateCount() {
        return averageHeartRateCount;
    }

    public void setAverageHeartRateCount(int averageHeartRateCount) {
        this.averageHeartRateCount = averageHeartRateCount;
    }

    public int getAverageHeartRateTime() {
        return averageHeartRateTime;
    }

    public void setAverageHeartRateTime(int averageHeartRateTime) {
        this.averageHeartRateTime = averageHeartRateTime;
    }

    public int getAverageSpeedCount() {
        return averageSpeedCount;
    }

    public void setAverageSpeedCount(int averageSpeedCount) {
        this.averageSpeedCount = averageSpeedCount;
    }

    public int getAverageSpeedTime() {
        return averageSpeedTime;
    }

    public void setAverageSpeedTime(int averageSpeedTime) {
        this.averageSpeedTime = averageSpeedTime;
    }

    public List<RunWalkLap> getSegments() {
        return segments;
    }

    /**
     * Stores the reference as passed; passing null clears the segments.
     */
    public void setSegments(List<RunWalkLap> segments) {
        this.segments = segments;
    }

    /**
     * Returns the stored list itself, so a caller who adds to it changes this record.
     */
    public List<RunWalkOutdoorSample> getTrackPoints() {
        return trackPoints;
    }

    public void setTrackPoints(List<RunWalkOutdoorSample> trackPoints) {
        this.trackPoints = trackPoints;
    }

    /**
     * Indoor samples sit beside the outdoor track points; nothing here requires either list to be
     * empty when the other is filled.
     */
    public List<IndoorSampleData> getIndoorSamples() {
        return indoorSamples;
    }

    public void setIndoorSamples(List<IndoorSampleData> indoorSamples) {
        this.indoorSamples = indoorSamples;
    }

    /**
     * Values a session from the server carries beyond the watch's record; kept with the record,
     * not stored in its table.
     */
    public byte runStatus;
    /**
     * These public fields have setters but no getters, so readers use the fields directly.
     */
    public byte runMode;
    /**
     * A signed byte like runStatus, so codes above 127 come back negative.
     */
    public byte syncState;
    /**
     * The only long here, so an elapsed time beyond Integer.MAX_VALUE, such as 3000000000, fits
     * without overflow.
     */
    public long elapsedTime;
    /**
     * recoveryTime through vo2Max are ints stored as given, and each reads 0 if its setter never
     * ran.
     */
    public int recoveryTime;
    public int aerobicEffect;
    public int anaerobicEffect;
    public int trainingLoad;
    public int vo2Max;

    public void setRunStatus(byte runStatus) {
        this.runStatus = runStatus;
    }

    public void setRunMode(byte runMode) {
        this.runMode = runMode;
    }

    public void setSyncState(byte syncState) {
        this.syncState = syncState;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setAerobicEffect(int aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
    }

    public void setAnaerobicEffect(int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }

    public void setTrainingLoad(int trainingLoad) {
        this.trainingLoad = trainingLoad;
    }

    public void setVo2Max(int vo2Max) {
        this.vo2Max = vo2Max;
    }
}

/*
 * Holds one swim workout's totals, heart-rate zone times, averages, maxima, user goals and sample
 * lists on top of what WatchActivityRecord holds. Getters and setters cover these fields. toString
 * appends each scalar summary field to the parent's text as a "name: value" line. It then lists
 * the processed samples, or the raw samples when the processed list is null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Summary of one workout, added to WatchActivityRecord's fields. Totals, zone times and counters are
 * ints.
 */
public class SwimmingActivityDetail extends WatchActivityRecord {
    /**
     * userGoalStrokes is the only user goal held as an int, while the other goals are shorts.
     * Every field starts at 0, so an unset value cannot be told apart from a real zero.
     */
    public int totalStrokes,
            totalDistance,
            totalCalories,
            zone1Time,
            zone2Time,
            zone3Time,
            zone4Time,
            zone5Time,
            outZoneTime,
            averageHeartRateTime,
            averageSpeedTime,
            userGoalStrokes,
            averageHeartRateCount,
            averageSpeedCount;



    /**
     * Shorts range from -32768 to 32767, and the setters take a short, so a caller holding an int
     * must cast it. A value outside the range wraps: for example, 40000 becomes -25536.
     */
    public short userStrokeLength,
            userGoalTime,
            userGoalCalories,
            userGoalDistance,
            maximumHeartRate,
            averageHeartRate,
            maximumSpeed,
            averageSpeed;



    /**
     * samples and rawSamples are separate lists that both start null and are set independently
     * through their own setters.
     */
    public List<DetailedWorkoutSample> samples;

    public List<SwimmingIndoorDetail> rawSamples;

    /**
     * Getters return the stored fields as they are, including the list references, so changes made
     * through a returned list show in this object.
     */
    public int getAverageHeartRateCount() {
        return averageHeartRateCount;
    }

    public int getAverageHeartRateTime() {
        return averageHeartRateTime;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public short getAverageSpeed() {
        return averageSpeed;
    }

    public int getAverageSpeedCount() {
        return averageSpeedCount;
    }

    public int getAverageSpeedTime() {
        return averageSpeedTime;
    }

    public List<SwimmingIndoorDetail> getRawSamples() {
        return rawSamples;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public short getMaximumSpeed() {
        return maximumSpeed;
    }

    public int getOutZoneTime() {
        return outZoneTime;
    }

    public List<DetailedWorkoutSample> getSamples() {
        return samples;
    }


    public int getTotalCalories() {
        return totalCalories;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStrokes() {
        return totalStrokes;
    }


    public short getUserGoalCalories() {
        return userGoalCalories;
    }

    public short getUserGoalDistance() {
        return userGoalDistance;
    }

    public int getUserGoalStrokes() {
        return userGoalStrokes;
    }

    public short getUserGoalTime() {
        return userGoalTime;
    }

    public short getUserStrokeLength() {
        return userStrokeLength;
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
     * Setters store values without range or consistency checks, so an average above its maximum,
     * for example, is accepted.
     */
    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setAverageHeartRateCount(int averageHeartRateCount) {
        this.averageHeartRateCount = averageHeartRateCount;
    }

    public void setAverageHeartRateTime(int averageHeartRateTime) {
        this.averageHeartRateTime = averageHeartRateTime;
    }

    public void setAverageSpeed(short averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setAverageSpeedCount(int averageSpeedCount) {
        this.averageSpeedCount = averageSpeedCount;
    }

    public void setAverageSpeedTime(int averageSpeedTime) {
        this.averageSpeedTime = averageSpeedTime;
    }


    /**
     * The list reference itself is stored, so later changes by the caller to that list show here.
     */
    public void setRawSamples(List<SwimmingIndoorDetail> rawSamples) {
        this.rawSamples = rawSamples;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setMaximumSpeed(short maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setOutZoneTime(int outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    public void setSamples(List<DetailedWorkoutSample> samples) {
        this.samples = samples;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStrokes(int totalStrokes) {
        this.totalStrokes = totalStrokes;
    }



    public void setUserGoalCalories(short userGoalCalories) {
        this.userGoalCalories = userGoalCalories;
    }

    public void setUserGoalDistance(short userGoalDistance) {
        this.userGoalDistance = userGoalDistance;
    }

    public void setUserGoalStrokes(int userGoalStrokes) {
        this.userGoalStrokes = userGoalStrokes;
    }

    public void setUserGoalTime(short userGoalTime) {
        this.userGoalTime = userGoalTime;
    }

    public void setUserStrokeLength(short userStrokeLength) {
        this.userStrokeLength = userStrokeLength;
    }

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

    @Override
    public String toString() {
        // Each added line follows the parent's text directly, so the parent's format decides
        // whether a line break separates them.
        String str = super.toString();
        // Fields print in a fixed order that differs from their declaration order: averages and
        // maxima come before goals, and the count and time pairs come last.
        str += "totalStrokes: " + totalStrokes + "\n";
        str += "totalDistance: " + totalDistance + "\n";
        str += "totalCalories: " + totalCalories + "\n";
        str += "zone1Time: " + zone1Time + "\n";
        str += "zone2Time: " + zone2Time + "\n";
        str += "zone3Time: " + zone3Time + "\n";
        str += "zone4Time: " + zone4Time + "\n";
        str += "zone5Time: " + zone5Time + "\n";
        str += "outZoneTime: " + outZoneTime + "\n";
        // Shorts print as signed decimals, so a value that wrapped on a cast shows up negative.
        str += "averageSpeed: " + averageSpeed + "\n";
        str += "maximumSpeed: " + maximumSpeed + "\n";
        str += "averageHeartRate: " + averageHeartRate + "\n";
        str += "maximumHeartRate: " + maximumHeartRate + "\n";
        str += "userGoalStrokes: " + userGoalStrokes + "\n";
        str += "userGoalDistance: " + userGoalDistance + "\n";
        str += "userGoalCalories: " + userGoalCalories + "\n";
        str += "userGoalTime: " + userGoalTime + "\n";
        str += "userStrokeLength: " + userStrokeLength + "\n";
        str += "averageHeartRateCount: " + averageHeartRateCount + "\n";
        str += "averageHeartRateTime: " + averageHeartRateTime + "\n";
        str += "averageSpeedCount: " + averageSpeedCount + "\n";
        str += "averageSpeedTime: " + averageSpeedTime + "\n";
        // samples takes precedence. When both lists are set, the raw list is never shown, and when
        // both are null, no sample section is added.
        if (samples != null) {
            // Each element is followed by ", ", so a separator is left before " }": two samples A
            // and B give "samples (2): {A, B,  }", and an empty list gives "samples (0): { }".
            str += "samples (" + samples.size() + "): {";
            Iterator<DetailedWorkoutSample> iterator = samples.iterator();
            while (iterator.hasNext()) {
                str += iterator.next().toString() + ", ";
            }
            str += " }\n";
        } else if (rawSamples != null) {
            // This header ends with a line break after "{", unlike the header above, and both use
            // the same "samples" label, so that break is the only thing that shows which list was
            // printed.
            str += "samples (" + rawSamples.size() + "): {\n";
            Iterator<SwimmingIndoorDetail> iterator = rawSamples.iterator();
            while (iterator.hasNext()) {
                str += iterator.next().toString() + ", ";
            }
            str += " }\n";
        }

        return str;
    }

    /**
     * Values a session from the server carries beyond the watch's record; kept with the record,
     * not stored in its table.
     */
    public int strokeRate;
    /**
     * These extra fields have setters but no getters, so code outside this class reads them
     * through the public fields, and none of them appears in toString.
     */
    public int poolLength;
    public long timestamp;
    public short lapCount;
    public byte version;

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLapCount(short lapCount) {
        this.lapCount = lapCount;
    }

    public void setVersion(byte version) {
        this.version = version;
    }
}

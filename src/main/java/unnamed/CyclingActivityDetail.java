/*
 * Collects one ride's summary for the watch record it extends. Callers fill the public fields
 * directly or through setters, read them back through getters, and toString appends the printed
 * values to the parent's text. Two sample lists can be attached: positioned samples in samples and
 * position-free ones in legacySamples. toString prints only one of them, and prefers samples. The
 * lists are held by reference, so later changes made by whoever set them show up here. The ten int
 * fields from totalRevolutions on have getters but no setters, and toString prints neither them
 * nor totalLaps or sampleInterval.
 */
package unnamed;

import java.util.List;

/**
 * Workout summary holding totals, zone times, averages, maxima, goals, laps and samples. Every
 * setter stores its value as given, except the two range-checked byte setters.
 */
public class CyclingActivityDetail extends WatchActivityRecord {
    /**
     * Held as a byte and stored unchecked by setTotalLaps, so it spans -128..127; nothing here
     * ties it to laps.size().
     */
    public byte totalLaps;

    /**
     * setSampleInterval keeps this within 1..60 or sets it to -1. A direct write to the field
     * bypasses that check.
     */
    public byte sampleInterval;
    /**
     * Distance and calories are ints, unlike the short averages below, and no setter checks their
     * range.
     */
    public int totalDistance;
    public int totalCalories;
    /**
     * The five zone times and outZoneTime are separate ints; no code here sums them or compares
     * them with any total.
     */
    public int zone1Time;
    public int zone2Time;
    public int zone3Time;
    public int zone4Time;
    public int zone5Time;
    public int outZoneTime;
    /**
     * Speed, power, cadence, heart rate and goal values are shorts, so they can only hold
     * -32768..32767. Callers must narrow larger values themselves.
     */
    public short averageSpeed;
    /**
     * No code here checks that a maximum is at least its average, so setMaximumSpeed(10) after
     * setAverageSpeed(20) is stored as given.
     */
    public short maximumSpeed;
    public short averagePower;
    public short maximumPower;
    public short averageCadence;
    public short maximumCadence;
    public short averageHeartRate;
    public short maximumHeartRate;
    /**
     * Goals share the short range, so a goal of 40000 passed as (short) 40000 is stored as -25536.
     */
    public short userGoalDistance;
    public short userGoalCalories;
    public short userGoalTime;
    /**
     * setAutoLapDistance keeps this within 1..109 or sets it to -1. A direct write bypasses the
     * check.
     */
    public byte autoLapDistance;
    /**
     * The count and time values are stored independently of the matching averages, and no setter
     * keeps them consistent.
     */
    public int averageHeartRateCount;
    public int averageHeartRateTime;
    public int averageSpeedCount;
    public int averageSpeedTime;
    public int averageCadenceCount;
    public int averageCadenceTime;
    public int averagePowerCount;
    public int averagePowerTime;
    /**
     * Any of these lists may be null. toString leaves out a null list.
     */
    public List<LapMetrics> laps;
    /**
     * Set by setSamples; a non-null value here hides legacySamples in toString, even when
     * legacySamples also holds entries.
     */
    public List<CyclingOutdoorSample> samples;
    /**
     * Items are CyclingIndoorSample, which has no position fields; setLegacySamples does not clear
     * samples, so both lists can be held at once.
     */
    public List<CyclingIndoorSample> legacySamples;

    /**
     * Getters in this class return the fields as stored, with no conversion, so averages come back
     * as the shorts that were set.
     */
    public short getAverageCadence() {
        return averageCadence;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getAverageCadenceCount() {
        return averageCadenceCount;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getAverageCadenceTime() {
        return averageCadenceTime;
    }

    /**
     * The parameter is a byte, so a caller holding an int must cast first: (byte) 300 wraps to 44,
     * which passes the 1..60 test and is kept.
     */
    public void setSampleInterval(byte sampleInterval) {
        // Out-of-range values become -1, including 0 and negatives. Example: 30 is kept, while 61
        // and 0 both become -1.
        this.sampleInterval = sampleInterval < 1 || sampleInterval > 60
                ? (byte) -1 : sampleInterval;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setUserGoalCalories(short userGoalCalories) {
        this.userGoalCalories = userGoalCalories;
    }

    public int getAverageHeartRateCount() {
        return averageHeartRateCount;
    }

    public void setUserGoalDistance(short userGoalDistance) {
        this.userGoalDistance = userGoalDistance;
    }

    public int getAverageHeartRateTime() {
        return averageHeartRateTime;
    }

    public void setUserGoalTime(short userGoalTime) {
        this.userGoalTime = userGoalTime;
    }

    public short getAveragePower() {
        return averagePower;
    }

    public void setZone1Time(int zone1Time) {
        this.zone1Time = zone1Time;
    }

    public int getAveragePowerCount() {
        return averagePowerCount;
    }

    public void setZone2Time(int zone2Time) {
        this.zone2Time = zone2Time;
    }

    public int getAveragePowerTime() {
        return averagePowerTime;
    }

    public void setZone3Time(int zone3Time) {
        this.zone3Time = zone3Time;
    }

    public short getAverageSpeed() {
        return averageSpeed;
    }

    public void setZone4Time(int zone4Time) {
        this.zone4Time = zone4Time;
    }

    public int getAverageSpeedCount() {
        return averageSpeedCount;
    }

    public void setZone5Time(int zone5Time) {
        this.zone5Time = zone5Time;
    }

    public int getAverageSpeedTime() {
        return averageSpeedTime;
    }

    /**
     * The stored list itself is returned, so changes made through it show up in this object.
     */
    public List<LapMetrics> getLaps() {
        return laps;
    }

    /**
     * Returns the stored reference or null; getSamples below behaves the same way.
     */
    public List<CyclingIndoorSample> getLegacySamples() {
        return legacySamples;
    }

    public short getMaximumCadence() {
        return maximumCadence;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public short getMaximumPower() {
        return maximumPower;
    }

    public short getMaximumSpeed() {
        return maximumSpeed;
    }

    public int getOutZoneTime() {
        return outZoneTime;
    }

    public List<CyclingOutdoorSample> getSamples() {
        return samples;
    }

    public int getTotalCalories() {
        return this.totalCalories;
    }

    public int getTotalDistance() {
        return this.totalDistance;
    }

    /**
     * Returns -1 after a rejected setSampleInterval, and 0 if nothing was ever stored, since the
     * byte default is 0.
     */
    public byte getSampleInterval() {
        return this.sampleInterval;
    }

    public short getUserGoalCalories() {
        return this.userGoalCalories;
    }

    public short getUserGoalDistance() {
        return this.userGoalDistance;
    }

    public short getUserGoalTime() {
        return this.userGoalTime;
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
     * Example: 109 is kept and 110 becomes -1; (byte) 200 wraps to -56 and also becomes -1.
     */
    public void setAutoLapDistance(byte autoLapDistance) {
        // A byte can reach 127, so 110..127 are rejected here along with 0 and negatives.
        this.autoLapDistance = autoLapDistance < 1 || autoLapDistance > 109
                ? (byte) -1 : autoLapDistance;
    }

    public void setAverageCadence(short averageCadence) {
        this.averageCadence = averageCadence;
    }

    public void setAverageCadenceCount(int averageCadenceCount) {
        this.averageCadenceCount = averageCadenceCount;
    }

    public void setAverageCadenceTime(int averageCadenceTime) {
        this.averageCadenceTime = averageCadenceTime;
    }

    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setAverageHeartRateCount(int averageHeartRateCount) {
        this.averageHeartRateCount = averageHeartRateCount;
    }

    public void setAverageHeartRateTime(int averageHeartRateTime) {
        this.averageHeartRateTime = averageHeartRateTime;
    }

    public void setAveragePower(short averagePower) {
        this.averagePower = averagePower;
    }

    public void setAveragePowerCount(int averagePowerCount) {
        this.averagePowerCount = averagePowerCount;
    }

    public void setAveragePowerTime(int averagePowerTime) {
        this.averagePowerTime = averagePowerTime;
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
     * Stores the caller's list reference without copying it.
     */
    public void setLaps(List<LapMetrics> laps) {
        this.laps = laps;
    }

    /**
     * Keeps the caller's list reference, as setLaps does; passing null removes the legacy samples
     * from toString.
     */
    public void setLegacySamples(List<CyclingIndoorSample> legacySamples) {
        this.legacySamples = legacySamples;
    }

    /**
     * Only the fields from totalDistance to averagePowerTime are printed, in declaration order,
     * followed by the optional lap and sample blocks; short values print as plain decimal numbers.
     */
    @Override
    public String toString() {
        // Starts with the parent's text, then adds one "name: value" line per field.
        StringBuilder builder = new StringBuilder(super.toString());

        // Nothing is inserted before this label, so it follows the parent's text directly, after
        // whatever separator that text ends with.
        builder.append("totalDistance: ");
        builder.append(totalDistance);
        builder.append("\n");

        builder.append("totalCalories: ");
        builder.append(totalCalories);
        builder.append("\n");

        builder.append("zone1Time: ");
        builder.append(zone1Time);
        builder.append("\n");

        builder.append("zone2Time: ");
        builder.append(zone2Time);
        builder.append("\n");

        builder.append("zone3Time: ");
        builder.append(zone3Time);
        builder.append("\n");

        builder.append("zone4Time: ");
        builder.append(zone4Time);
        builder.append("\n");

        builder.append("zone5Time: ");
        builder.append(zone5Time);
        builder.append("\n");

        builder.append("outZoneTime: ");
        builder.append(outZoneTime);
        builder.append("\n");

        builder.append("averageSpeed: ");
        builder.append(averageSpeed);
        builder.append("\n");

        builder.append("maximumSpeed: ");
        builder.append(maximumSpeed);
        builder.append("\n");

        builder.append("averagePower: ");
        builder.append(averagePower);
        builder.append("\n");

        builder.append("maximumPower: ");
        builder.append(maximumPower);
        builder.append("\n");

        builder.append("averageCadence: ");
        builder.append(averageCadence);
        builder.append("\n");

        builder.append("maximumCadence: ");
        builder.append(maximumCadence);
        builder.append("\n");

        builder.append("averageHeartRate: ");
        builder.append(averageHeartRate);
        builder.append("\n");

        builder.append("maximumHeartRate: ");
        builder.append(maximumHeartRate);
        builder.append("\n");

        builder.append("userGoalDistance: ");
        builder.append(userGoalDistance);
        builder.append("\n");

        builder.append("userGoalCalories: ");
        builder.append(userGoalCalories);
        builder.append("\n");

        builder.append("userGoalTime: ");
        builder.append(userGoalTime);
        builder.append("\n");

        // Prints -1 when setAutoLapDistance rejected the value, or 0 if it was never set.
        builder.append("autoLapDistance: ");
        builder.append(autoLapDistance);
        builder.append("\n");

        builder.append("averageHeartRateCount: ");
        builder.append(averageHeartRateCount);
        builder.append("\n");

        builder.append("averageHeartRateTime: ");
        builder.append(averageHeartRateTime);
        builder.append("\n");

        builder.append("averageSpeedCount: ");
        builder.append(averageSpeedCount);
        builder.append("\n");

        builder.append("averageSpeedTime: ");
        builder.append(averageSpeedTime);
        builder.append("\n");

        builder.append("averageCadenceCount: ");
        builder.append(averageCadenceCount);
        builder.append("\n");

        builder.append("averageCadenceTime: ");
        builder.append(averageCadenceTime);
        builder.append("\n");

        builder.append("averagePowerCount: ");
        builder.append(averagePowerCount);
        builder.append("\n");

        builder.append("averagePowerTime: ");
        builder.append(averagePowerTime);
        builder.append("\n");

        // Each item is followed by ", ", so output looks like "lapData (2): {a, b,  }".
        if (laps != null) {
            // An empty list still prints a block: "lapData (0): { }" followed by a newline.
            builder.append("lapData (");
            builder.append(laps.size());
            builder.append("): {");
            for (LapMetrics data : laps) {
                // Each LapMetrics supplies its own text; a null element in the list throws
                // NullPointerException here.
                builder.append(data.toString());
                builder.append(", ");
            }
            builder.append(" }\n");
        }

        // samples takes precedence. legacySamples is printed, under the same "samples" label, only
        // when samples is null.
        if (samples != null) {
            // Each CyclingOutdoorSample text already ends with ", }", so two samples print as
            // "samples (2): {{..., }, {..., },  }".
            builder.append("samples (");
            builder.append(samples.size());
            builder.append("): {");
            for (CyclingOutdoorSample data : samples) {
                builder.append(data.toString());
                builder.append(", ");
            }
            builder.append(" }\n");
        } else if (legacySamples != null) {
            // Reached only when samples is null; an empty legacy list prints "samples (0): {",
            // then a newline, then " }".
            builder.append("samples (");
            builder.append(legacySamples.size());
            // Unlike the other list blocks, this one starts a new line after the opening brace.
            builder.append("): {\n");
            for (CyclingIndoorSample data : legacySamples) {
                builder.append(data.toString());
                builder.append(", ");
            }
            builder.append(" }\n");
        }

        // The result ends with a newline, since every field line and every block closes with one.
        return builder.toString();
    }

    public void setMaximumCadence(short maximumCadence) {
        this.maximumCadence = maximumCadence;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setMaximumPower(short maximumPower) {
        this.maximumPower = maximumPower;
    }

    public void setMaximumSpeed(short maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setOutZoneTime(int outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    /**
     * Returns the same kind of values as getSampleInterval: -1 after a rejected set, 0 if never
     * set, otherwise 1..109 unless the field was written directly.
     */
    public byte getAutoLapDistance() {
        return this.autoLapDistance;
    }

    /**
     * Stores the reference as given; null here lets toString fall back to legacySamples.
     */
    public void setSamples(List<CyclingOutdoorSample> samples) {
        this.samples = samples;
    }

    /**
     * Returns the stored byte; it is not computed from the laps list.
     */
    public byte getTotalLaps() {
        return totalLaps;
    }

    public void setTotalLaps(byte totalLaps) {
        this.totalLaps = totalLaps;
    }

    /**
     * Values the session request carries for a ride but this watch's record has no bytes for:
     * they stay 0 unless set.
     */
    public int totalRevolutions;
    /**
     * An int, whereas averageHeartRate and maximumHeartRate are shorts.
     */
    public int minHeartRate;
    public int elevationGain;
    /**
     * Each lower and upper limit pair is stored separately; no code here checks that the lower
     * value does not exceed the upper.
     */
    public int cadenceLowerLimit;
    public int cadenceUpperLimit;
    public int powerLowerLimit;
    public int powerUpperLimit;
    public int speedLowerLimit;
    public int speedUpperLimit;
    public int strideLength;

    /**
     * These getters read the public fields as they were written directly, since this class has no
     * setters for them.
     */
    public int getTotalRevolutions() {
        return totalRevolutions;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getElevationGain() {
        return elevationGain;
    }

    public int getCadenceLowerLimit() {
        return cadenceLowerLimit;
    }

    public int getCadenceUpperLimit() {
        return cadenceUpperLimit;
    }

    public int getPowerLowerLimit() {
        return powerLowerLimit;
    }

    public int getPowerUpperLimit() {
        return powerUpperLimit;
    }

    public int getSpeedLowerLimit() {
        return speedLowerLimit;
    }

    public int getSpeedUpperLimit() {
        return speedUpperLimit;
    }

    /**
     * Last of the getter-only fields; like the others, it is left out of toString.
     */
    public int getStrideLength() {
        return strideLength;
    }
}

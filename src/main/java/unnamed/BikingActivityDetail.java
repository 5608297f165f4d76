/*
 * Carries a bike ride's figures on top of WatchActivityRecord: distance and calories, time spent
 * in each heart-rate zone, speed and heart-rate averages and maxima, user goals, ascent and the
 * per-sample list. BikingRequestMapper copies most of these into the session request, and toString
 * renders them as text after the inherited fields.
 */
package unnamed;

import java.util.List;

/**
 * Plain holder: the setters store values unchanged, with no range checks and no link kept between
 * zone times, totals and averages.
 */
public class BikingActivityDetail extends WatchActivityRecord {
    /**
     * toString does not print this value, and it also leaves out totalAscent and totalActiveTime.
     */
    public int totalCalories;
    /**
     * BikingRequestMapper sends this as a float total distance, with no unit conversion on the
     * way.
     */
    public int totalDistance;
    /**
     * BikingRequestMapper sends the five zone times and outZoneTime to the server in that order,
     * after a leading 0 entry, as a seven-item list.
     */
    public int zone1Time;
    public int zone2Time;
    public int zone3Time;
    public int zone4Time;
    public int zone5Time;
    public int outZoneTime;
    /**
     * The speed, heart-rate and goal fields are short, holding -32768 to 32767; a caller narrowing
     * an int to pass it loses the high bits.
     */
    public short averageSpeed;
    /**
     * Both speeds are in tenths: BikingRequestMapper divides them by 10f, so a stored 253 is sent
     * as 25.3 and -5 as -0.5.
     */
    public short maximumSpeed;
    /**
     * The value is widened to int when sent, so any short value, negative ones included, arrives
     * unchanged.
     */
    public short averageHeartRate;
    public short maximumHeartRate;
    /**
     * This goal is sent as a kilometre target through RunWalkRequestBuilder.addTarget; if that
     * call adds nothing, the request carries no target list at all.
     */
    public short userGoalDistance;
    /**
     * BikingRequestMapper builds its target list from the distance goal only and does not read
     * this time goal.
     */
    public short userGoalTime;
    /**
     * Count and time values kept beside the averages; this class never recomputes an average from
     * them.
     */
    public int averageHeartRateCount;
    public int averageHeartRateTime;
    public int averageSpeedCount;
    public int averageSpeedTime;
    /**
     * BikingRequestMapper sends this as the elevation gain.
     */
    public int totalAscent;
    /**
     * May be null; toString then leaves out the whole samples block.
     */
    public List<BikingSample> samples;

    public int getAverageHeartRateCount() {
        return averageHeartRateCount;
    }
    public int getAverageHeartRateTime() {
        return averageHeartRateTime;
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

    /**
     * Returns the stored list itself, so changes made through it show in this summary.
     */
    public List<BikingSample> getSamples() {
        return samples;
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
    public int getTotalAscent() {
        return totalAscent;
    }
    public int getTotalDistance() {
        return totalDistance;
    }

    /**
     * 目标距离
     * */
    public short getUserGoalDistance() {
        return userGoalDistance;
    }
    /**
     * 目标时间
     * */
    public short getUserGoalTime() {
        return userGoalTime;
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
     * Keeps the given reference; the list is not copied.
     */
    public void setSamples(List<BikingSample> samples) {
        this.samples = samples;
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
    public void setTotalAscent(int totalAscent) {
        this.totalAscent = totalAscent;
    }
    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }
    public void setUserGoalDistance(short userGoalDistance) {
        this.userGoalDistance = userGoalDistance;
    }
    public void setUserGoalTime(short userGoalTime) {
        this.userGoalTime = userGoalTime;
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

    public short getAverageHeartRate() { return averageHeartRate; }

    @Override
    public String toString() {
        // The parent's text comes first, then one "name: value" line per field.
        StringBuilder builder = new StringBuilder(super.toString());

        // totalDistance is printed first. Each block below uses the same three appends, so a new
        // field needs its own label, value and newline.
        builder.append("totalDistance: ");
        builder.append(totalDistance);
        builder.append("\n");

        // The zone lines print zones 1 to 5 and then outZoneTime, which is the same order as the
        // zone list sent to the server.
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

        // Speeds print as the raw stored shorts, before the request divides them by ten: a 253
        // here is 25.3 in the request.
        builder.append("averageSpeed: ");
        builder.append(averageSpeed);
        builder.append("\n");

        builder.append("maximumSpeed: ");
        builder.append(maximumSpeed);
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

        builder.append("userGoalTime: ");
        builder.append(userGoalTime);
        builder.append("\n");

        // The count and time pairs print after the goals and are shown raw, not combined.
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

        if (samples != null) {
            builder.append("samples (");
            // size() is read before the loop, so for an unchanged list it matches the number of
            // items printed next.
            builder.append(samples.size());
            builder.append("): {");
            // Every item, the last included, is followed by ", "; two samples print as "samples
            // (2): {a, b,  }".
            for (BikingSample item : samples) {
                // A null element makes this throw NullPointerException.
                builder.append(item.toString());
                builder.append(", ");
            }
            // The block closes after the loop, so an empty list still prints as "samples (0): { }"
            // followed by a newline.
            builder.append(" }\n");
        }

        // The result is the parent's text plus every line appended here, with nothing trimmed, so
        // it ends with a newline.
        return builder.toString();
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    /**
     * This is a plain store like the other setters; apart from its getter, nothing in this class
     * reads totalCalories.
     */
    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    /**
     * The elapsed time a session from the server carries; not read off the watch.
     */
    public int totalActiveTime;

    public void setTotalActiveTime(int totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }
}

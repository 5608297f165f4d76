/*
 * Holds the totals, zone times, altitude figures, speed and heart rate values, user goals and a
 * list of track points for one watch activity, on top of what WatchActivityRecord holds. Every
 * field is public, so code can read or assign it directly or through the matching getter or
 * setter. None of the accessors check or convert values. toString prints the parent's text first
 * and then one "name: value" line per field, followed by the track points when a list is present.
 */
package unnamed;

import java.util.List;

/**
 * Adds no behavior beyond accessors and toString, so any rule on these values, such as ranges or
 * units, is kept by the code that fills them in.
 */
public class ActivityDetail extends WatchActivityRecord {
  /**
   * The three totals are plain ints, and this class keeps no link between them and the per-point
   * samples list.
   */
  public int totalSteps;

  public int totalDistance;

  public int totalCalories;

  /**
   * Five numbered zone times plus outZoneTime are stored side by side. Nothing here checks that
   * they add up to any other field.
   */
  public int zone1Time;

  public int zone2Time;

  public int zone3Time;

  public int zone4Time;

  public int zone5Time;

  public int outZoneTime;

  /**
   * The altitude fields are separate ints with no enforced order. For example, a minimumAltitude
   * greater than maximumAltitude is stored and printed as given.
   */
  public int increasingAltitude;

  public int decreasingAltitude;

  public int maximumAltitude;

  public int minimumAltitude;

  public int referenceAltitude;

  /**
   * Speed and heart rate values are shorts, so they only hold -32768 to 32767. A larger int must
   * be cast by the caller, and the cast wraps rather than clamps: (short) 40000 becomes -25536.
   */
  public short averageSpeed;

  public short maximumSpeed;

  public short averageHeartRate;

  public short maximumHeartRate;

  /**
   * userGoalSteps is an int, while the other goal and stride fields are shorts. A step goal above
   * 32767 fits here, but the same figure for distance or calories would not.
   */
  public int userGoalSteps;

  public short userGoalDistance;

  public short userGoalCalories;

  public short userGoalTime;

  public short userWalkStride;

  public short userRunStride;

  /**
   * These four count and time ints sit next to averageHeartRate and averageSpeed, but this class
   * never derives one from the others. Each is set and read on its own.
   */
  public int averageHeartRateCount;

  public int averageHeartRateTime;

  public int averageSpeedCount;

  public int averageSpeedTime;

  /**
   * May be null, which is the default until setSamples is called. toString checks for null before
   * using it.
   */
  public List<TrackPoint> samples;

  public int getAverageHeartRateCount() {
    return averageHeartRateCount;
  }

  /**
   * Setters are interleaved with getters and only assign the field. Because the fields are public,
   * writing the field directly has the same effect.
   */
  public void setZone1Time(int zone1Time){
    this.zone1Time=zone1Time;
  }

  public int getAverageHeartRateTime() {
    return averageHeartRateTime;
  }

  public void setZone2Time(int zone2Time){
    this.zone2Time=zone2Time;
  }

  public short getAverageSpeed() {
    return averageSpeed;
  }

  public void setZone3Time(int zone3Time){
    this.zone3Time=zone3Time;
  }

  public int getAverageSpeedCount() {
    return averageSpeedCount;
  }

  public void setZone4Time(int zone4Time){
    this.zone4Time=zone4Time;
  }

  public int getAverageSpeedTime() {
    return averageSpeedTime;
  }

  public void setZone5Time(int zone5Time){
    this.zone5Time=zone5Time;
  }

  public int getDecreasingAltitude() {
    return decreasingAltitude;
  }

  /**
   * Returns the held list itself, so changes the caller makes through it show up in this object
   * and in toString.
   */
  public List<TrackPoint> getSamples() {
    return samples;
  }

  public int getIncreasingAltitude() {
    return increasingAltitude;
  }

  public int getMaximumAltitude() {
    return maximumAltitude;
  }

  public short getMaximumHeartRate() {
    return maximumHeartRate;
  }

  public short getMaximumSpeed() {
    return maximumSpeed;
  }

  public int getMinimumAltitude() {
    return minimumAltitude;
  }

  public int getOutZoneTime() {
    return outZoneTime;
  }

  public int getReferenceAltitude() {
    return referenceAltitude;
  }

  public int getTotalCalories() {
    return totalCalories;
  }

  public int getTotalDistance() {
    return totalDistance;
  }

  public int getTotalSteps() {
    return totalSteps;
  }

  public short getUserGoalCalories() {
    return userGoalCalories;
  }

  public short getUserGoalDistance() {
    return userGoalDistance;
  }

  public int getUserGoalSteps() {
    return userGoalSteps;
  }

  public short getUserGoalTime() {
    return userGoalTime;
  }

  public short getUserRunStride() {
    return userRunStride;
  }

  public short getUserWalkStride() {
    return userWalkStride;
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
   * The parameter is a short, so callers holding an int must cast it, with the wrap-around noted
   * on the field.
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

  public void setDecreasingAltitude(int decreasingAltitude) {
    this.decreasingAltitude = decreasingAltitude;
  }

  /**
   * Keeps the caller's list reference as is. Passing null makes toString leave out the samples
   * section.
   */
  public void setSamples(List<TrackPoint> samples) {
    this.samples = samples;
  }

  public void setIncreasingAltitude(int increasingAltitude) {
    this.increasingAltitude = increasingAltitude;
  }

  public void setMaximumAltitude(int maximumAltitude) {
    this.maximumAltitude = maximumAltitude;
  }

  public void setMaximumHeartRate(short maximumHeartRate) {
    this.maximumHeartRate = maximumHeartRate;
  }

  public void setMaximumSpeed(short maximumSpeed) {
    this.maximumSpeed = maximumSpeed;
  }

  public void setMinimumAltitude(int minimumAltitude) {
    this.minimumAltitude = minimumAltitude;
  }

  public void setOutZoneTime(int outZoneTime) {
    this.outZoneTime = outZoneTime;
  }

  public void setReferenceAltitude(int referenceAltitude) {
    this.referenceAltitude = referenceAltitude;
  }

  public void setTotalCalories(int totalCalories) {
    this.totalCalories = totalCalories;
  }

  public void setTotalDistance(int totalDistance) {
    this.totalDistance = totalDistance;
  }

  public void setTotalSteps(int totalSteps) {
    this.totalSteps = totalSteps;
  }

  @Override
  public String toString() {
    // Starting from super.toString() puts the inherited fields ahead of this class's lines, in
    // whatever format the parent uses.
    StringBuilder string = new StringBuilder(super.toString());
    // Each field is followed by "\n", so the output has one line per field in declaration order.
    // For example, totalSteps 1200 gives the line "totalSteps: 1200".
    string.append("totalSteps: ").append(totalSteps).append("\n")
            .append("totalDistance: ").append(totalDistance).append("\n")
            .append("totalCalories: ").append(totalCalories).append("\n")
            .append("zone1Time: ").append(zone1Time).append("\n")
            .append("zone2Time: ").append(zone2Time).append("\n")
            .append("zone3Time: ").append(zone3Time).append("\n")
            .append("zone4Time: ").append(zone4Time).append("\n")
            .append("zone5Time: ").append(zone5Time).append("\n")
            .append("outZoneTime: ").append(outZoneTime).append("\n")
            .append("increasingAltitude: ").append(increasingAltitude).append("\n")
            .append("decreasingAltitude: ").append(decreasingAltitude).append("\n")
            .append("maximumAltitude: ").append(maximumAltitude).append("\n")
            .append("minimumAltitude: ").append(minimumAltitude).append("\n")
            .append("referenceAltitude: ").append(referenceAltitude).append("\n")
            .append("averageSpeed: ").append(averageSpeed).append("\n")
            .append("maximumSpeed: ").append(maximumSpeed).append("\n")
            .append("averageHeartRate: ").append(averageHeartRate).append("\n")
            .append("maximumHeartRate: ").append(maximumHeartRate).append("\n")
            .append("userGoalSteps: ").append(userGoalSteps).append("\n")
            .append("userGoalDistance: ").append(userGoalDistance).append("\n")
            .append("userGoalCalories: ").append(userGoalCalories).append("\n")
            .append("userGoalTime: ").append(userGoalTime).append("\n")
            .append("userWalkStride: ").append(userWalkStride).append("\n")
            .append("userRunStride: ").append(userRunStride).append("\n")
            .append("averageHeartRateCount: ").append(averageHeartRateCount).append("\n")
            .append("averageHeartRateTime: ").append(averageHeartRateTime).append("\n")
            .append("averageSpeedCount: ").append(averageSpeedCount).append("\n")
            .append("averageSpeedTime: ").append(averageSpeedTime).append("\n");
    // Leaves out the whole samples section when the list is null, so toString never fails on a
    // missing list.
    if (samples != null) {
      string.append("samples (")
              .append(samples.size())
              .append("): {");
      // Each point is followed by ", ", including the last one. Two points A and B print as
      // "samples (2): {A, B,  }", and an empty list prints "samples (0): { }".
      for (TrackPoint sample : samples) {
        // Calls toString on each element, so a null entry in the list throws a
        // NullPointerException here.
        string.append(sample.toString())
                .append(", ");
      }
      string.append(" }\n");
    }
    return string.toString();
  }

  public void setUserGoalCalories(short userGoalCalories) {
    this.userGoalCalories = userGoalCalories;
  }

  public void setUserGoalDistance(short userGoalDistance) {
    this.userGoalDistance = userGoalDistance;
  }

  public void setUserGoalSteps(int userGoalSteps) {
    this.userGoalSteps = userGoalSteps;
  }

  public void setUserGoalTime(short userGoalTime) {
    this.userGoalTime = userGoalTime;
  }

  public void setUserRunStride(short userRunStride) {
    this.userRunStride = userRunStride;
  }

  public short getAverageHeartRate() {
    return averageHeartRate;
  }

  public void setUserWalkStride(short userWalkStride) {
    this.userWalkStride = userWalkStride;
  }

  /**
   * The elapsed time a session from the server carries; not read off the watch.
   */
  public int elapsedTime;

  /**
   * Only a setter exists for this field, and toString does not print it.
   */
  public void setElapsedTime(int elapsedTime) {
    this.elapsedTime = elapsedTime;
  }
}

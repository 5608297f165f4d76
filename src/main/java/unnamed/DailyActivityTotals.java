/*
 * Carries one day of watch activity data between the code that fills it and the code that reads
 * it. Fields fall into blocks: the date, per-activity totals, zone times, speeds and rates, the
 * user's profile and heart rate bounds, goals, and two lists. Getters and setters reach these one
 * field at a time. Getters return values exactly as stored, with no derived figures such as daily
 * sums. toString renders the record as labelled lines and, for the samples part only, consults the
 * WatchDeviceInfo singleton, so its text depends on device state as well as on the fields.
 */
package unnamed;

import java.util.List;

/**
 * Mutable holder for one day's activity totals, the user's profile, heart rate zones and goals,
 * plus two per-session lists. Every field is public, so code can write fields directly and skip
 * the setters. The only setter that does more than assign is setAutoLapDistance, and its range
 * rule holds only for writes that go through it. Nothing here is synchronized, so an instance
 * written from more than one thread needs locking by its callers.
 */
public class DailyActivityTotals {

    /**
     * Stored and printed as given; nothing in this class checks or interprets it.
     */
    public long magicCode;
    /**
     * The date parts are stored without range checks, so a month of 13 or a day of 0 is kept as
     * is. Year is an int, while month and day are shorts.
     */
    public int year;
    /**
     * A new instance has year, month and day all at 0. That cannot be told apart from a date
     * deliberately set to zeros, so readers must decide for themselves whether a date was filled
     * in.
     */
    public short month;
    public short day;

    /**
     * All counters start at 0 in a new instance, so a total that was never set reads the same as a
     * recorded zero. They are longs, so values above Integer.MAX_VALUE (2147483647) fit without
     * wrapping.
     */
    public long totalRunningSteps;
    /**
     * No whole-day steps field exists. A day's total must be added up from the running, walking
     * and hiking fields by whoever needs it, for example 4000 + 6000 + 0 = 10000.
     */
    public long totalWalkingSteps;
    public long totalHikingSteps;
    /**
     * Swimming counts strokes rather than steps, matching userSwimmingGoalStrokes among the goals.
     * Strokes have no distance-per-stroke link to totalSwimmingDistance here.
     */
    public long totalSwimmingStrokes;
    /**
     * Distances carry no unit in this class, and nothing relates them to the step counts above. No
     * stride length or pace is derived from steps and distance.
     */
    public long totalRunningDistance;
    public long totalWalkingDistance;
    public long totalCyclingDistance;
    public long totalHikingDistance;
    /**
     * Cycling and biking are separate activities, each with its own distance and activity time.
     * Setting one leaves the other untouched, and nothing adds them together.
     */
    public long totalBikingDistance;
    public long totalSwimmingDistance;
    public long totalRunningCalories;
    public long totalWalkingCalories;
    public long totalCyclingCalories;
    public long totalHikingCalories;
    public long totalSwimmingCalories;
    /**
     * There are six activity times, one per activity including biking. Adding them gives a day's
     * activity time, for example 1800 + 2400 + 0 + 0 + 0 + 600 = 4800, which no field stores.
     */
    public long totalRunningActivityTime;
    public long totalWalkingActivityTime;
    public long totalCyclingActivityTime;
    public long totalHikingActivityTime;
    public long totalBikingActivityTime;
    public long totalSwimmingActivityTime;
    /**
     * Climb and descent are separate fields. The net change is totalIncAlt minus totalDecAlt, for
     * example 300 - 120 = 180, but nothing here stores or checks that difference.
     */
    public long totalIncAlt;
    public long totalDecAlt;
    /**
     * The five zone times and outZoneTime are independent fields. Nothing here keeps them
     * consistent with each other or with the activity time totals.
     */
    public long zone1Time;
    public long zone2Time;
    public long zone3Time;
    public long zone4Time;
    public long zone5Time;
    /**
     * outZoneTime is a sixth bucket beside the five zone times. DailyActivitySummary reads its
     * field of the same name through getZone6Duration, while here it keeps its own name in both
     * getter and setter.
     */
    public long outZoneTime;

    /**
     * Setters take exactly these types, so any narrowing from wider input happens at the caller
     * and can wrap. For example, 40000 cast to short becomes -25536.
     */
    public int averageWalkingSpeed;
    /**
     * Each maximum sits beside its average, but nothing checks that the maximum is at least the
     * average. A walking average of 6 with a maximum of 4 is stored as given.
     */
    public int maximumWalkingSpeed;
    public int averageRunningSpeed;
    public int maximumRunningSpeed;
    /**
     * averagePower, averageSpeed and their maximums are not tied to any one activity, unlike the
     * walking and running speeds above. Nothing relates the general speed to the activity speeds.
     */
    public int averagePower;
    public int maximumPower;
    public int averageSpeed;
    public int maximumSpeed;
    /**
     * Cadence and the heart rates that follow are shorts, narrower than the int speeds and power
     * above, so they top out at 32767.
     */
    public short averageCadence;
    public short maximumCadence;
    /**
     * These are per-day figures stored next to the profile values userMaximumHeartRate and
     * userRestHeartRate. Nothing checks that averageHeartRate stays at or below maximumHeartRate,
     * or that maximumHeartRate stays under the profile maximum.
     */
    public short averageHeartRate;
    public short maximumHeartRate;
    /**
     * Profile values are raw shorts. userGender in particular is just a number, and nothing in
     * this class maps it to a meaning.
     */
    public short userAge;
    public short userHeight;
    public short userWeight;
    public short userGender;
    /**
     * Neither value is checked against the zone bounds below, so userRestHeartRate may, for
     * example, exceed userHeartRateZone1Low.
     */
    public short userMaximumHeartRate;
    public short userRestHeartRate;
    /**
     * The zone bounds are stored independently. Nothing enforces Zone1Low <= Zone2Low <= ... <=
     * Zone5Low <= Zone5High, so code that reads them as ordered ranges must check the order
     * itself.
     */
    public short userHeartRateZone1Low;
    public short userHeartRateZone2Low;
    public short userHeartRateZone3Low;
    public short userHeartRateZone4Low;
    public short userHeartRateZone5Low;
    public short userHeartRateZone5High;

    /**
     * Step and stroke goals are longs, while the distance, calories and time goals below are ints.
     * Biking has distance and time goals but no calories goal. This matches the totals, where
     * biking has no calories or steps field either.
     */
    public long userDailyGoalSteps;
    /**
     * The daily stroke goal and userSwimmingGoalStrokes are separate longs, just as the daily
     * steps goal stands apart from the per-activity step goals.
     */
    public long userDailyGoalStrokes;
    /**
     * The per-activity step goals are independent of userDailyGoalSteps, and nothing requires them
     * to add up to it. Running 5000 plus walking 5000 against a daily goal of 8000 is kept as is.
     */
    public long userRunningGoalSteps;
    public long userWalkingGoalSteps;
    public long userHikingGoalSteps;
    public long userSwimmingGoalStrokes;

    public int userDailyGoalDistance;
    public int userDailyGoalCalories;
    public int userDailyGoalTime;
    /**
     * Each activity keeps its goals in the order distance, calories, time. The accessors below
     * reach them one by one, so changing an activity's goals means one setter call per field.
     */
    public int userRunningGoalDistance;
    public int userRunningGoalCalories;
    public int userRunningGoalTime;
    public int userWalkingGoalDistance;
    public int userWalkingGoalCalories;
    public int userWalkingGoalTime;
    public int userCyclingGoalDistance;
    public int userCyclingGoalCalories;
    public int userCyclingGoalTime;
    public int userHikingGoalDistance;
    public int userHikingGoalCalories;
    public int userHikingGoalTime;
    public int userBikingGoalDistance;
    /**
     * userBikingGoalTime ends the biking goals. Swimming comes next, with distance, calories and
     * time goals plus the stroke goal declared above.
     */
    public int userBikingGoalTime;
    public int userSwimmingGoalDistance;
    public int userSwimmingGoalCalories;
    public int userSwimmingGoalTime;
    /**
     * These three are shorts, so they hold only -32768..32767.
     */
    public short userWalkDistance;
    /**
     * These three user distances are apart from the goal distances above. There are no cycling,
     * hiking or biking counterparts to them.
     */
    public short userRunDistance;
    public short userSwimDistance;
    /**
     * A new instance holds 0 here, which lies outside 1..100 yet is not turned into -1. Only a
     * call to setAutoLapDistance applies that rule.
     */
    public byte autoLapDistance;

    /**
     * Both lists are null until set. toString checks samples for null, but the getters return
     * whatever reference is held, including null.
     */
    public List<Segment> segments;
    /**
     * samples is the only field whose contents toString walks. Each element contributes whatever
     * its own toString returns.
     */
    public List<SessionTotals> samples;

    /**
     * Getters and setters are interleaved with no grouping. Each getter returns its field
     * unchanged, and primitives are returned by value, so changing the returned number does not
     * change this object.
     */
    public long getTotalHikingCalories() {
        return totalHikingCalories;
    }

    public int getUserWalkingGoalCalories() {
        return userWalkingGoalCalories;
    }

    /**
     * Every totals setter overwrites rather than adds. setTotalWalkingSteps(100) followed by
     * setTotalWalkingSteps(50) leaves 50, so accumulating across sessions is up to the caller.
     */
    public void setTotalWalkingSteps(long totalWalkingSteps) {
        this.totalWalkingSteps = totalWalkingSteps;
    }

    public long getTotalHikingDistance() {
        return totalHikingDistance;
    }

    public int getUserWalkingGoalDistance() {
        return userWalkingGoalDistance;
    }

    /**
     * This takes a short, so an int age must be cast first, for example (short) 35 is stored as
     * 35. Nothing rejects 0 or a negative age.
     */
    public void setUserAge(short userAge) {
        this.userAge = userAge;
    }

    public long getTotalHikingSteps() {
        return totalHikingSteps;
    }

    public long getUserWalkingGoalSteps() {
        return userWalkingGoalSteps;
    }

    public void setUserBikingGoalDistance(int userBikingGoalDistance) {
        this.userBikingGoalDistance = userBikingGoalDistance;
    }

    public long getTotalIncAlt() {
        return totalIncAlt;
    }

    public int getUserWalkingGoalTime() {
        return userWalkingGoalTime;
    }

    public void setUserBikingGoalTime(int userBikingGoalTime) {
        this.userBikingGoalTime = userBikingGoalTime;
    }

    public long getTotalRunningActivityTime() {
        return totalRunningActivityTime;
    }

    public short getUserWeight() {
        return userWeight;
    }

    public void setUserCyclingGoalCalories(int userCyclingGoalCalories) {
        this.userCyclingGoalCalories = userCyclingGoalCalories;
    }

    public long getTotalRunningCalories() {
        return totalRunningCalories;
    }

    /**
     * Year comes back as an int, while getMonth and getDay return shorts, so code that builds a
     * date from all three mixes types.
     */
    public int getYear() {
        return year;
    }

    public void setUserCyclingGoalDistance(int userCyclingGoalDistance) {
        this.userCyclingGoalDistance = userCyclingGoalDistance;
    }

    public long getTotalRunningDistance() {
        return totalRunningDistance;
    }

    /**
     * Zone times are plain longs. Summing all six, for example 600 + 1200 + 900 + 300 + 60 + 40 =
     * 3100, is left to the caller.
     */
    public long getZone1Time() {
        return zone1Time;
    }

    public void setUserCyclingGoalTime(int userCyclingGoalTime) {
        this.userCyclingGoalTime = userCyclingGoalTime;
    }

    public long getTotalRunningSteps() {
        return totalRunningSteps;
    }

    public long getZone2Time() {
        return zone2Time;
    }

    public void setUserDailyGoalCalories(int userDailyGoalCalories) {
        this.userDailyGoalCalories = userDailyGoalCalories;
    }

    public long getTotalSwimmingActivityTime() {
        return totalSwimmingActivityTime;
    }

    public long getZone3Time() {
        return zone3Time;
    }

    public void setUserDailyGoalDistance(int userDailyGoalDistance) {
        this.userDailyGoalDistance = userDailyGoalDistance;
    }

    public long getTotalSwimmingCalories() {
        return totalSwimmingCalories;
    }

    public long getZone4Time() {
        return zone4Time;
    }

    public void setUserDailyGoalSteps(long userDailyGoalSteps) {
        this.userDailyGoalSteps = userDailyGoalSteps;
    }

    public long getTotalSwimmingDistance() {
        return totalSwimmingDistance;
    }

    public long getZone5Time() {
        return zone5Time;
    }

    public void setUserDailyGoalStrokes(long userDailyGoalStrokes) {
        this.userDailyGoalStrokes = userDailyGoalStrokes;
    }

    public long getTotalSwimmingStrokes() {
        return totalSwimmingStrokes;
    }

    // values outside 1..100 are stored as -1
    public void setAutoLapDistance(byte autoLapDistance) {
        // Both ends are inclusive: 1 and 100 are kept, while 0 and 101 become -1. As a byte the
        // argument spans -128..127, so every negative value also maps to -1. A stored -1 therefore
        // cannot show which input was rejected.
        if(autoLapDistance >= 1 && autoLapDistance <= 100)
            this.autoLapDistance = autoLapDistance;
        else this.autoLapDistance = -1;
    }

    public void setUserDailyGoalTime(int userDailyGoalTime) {
        this.userDailyGoalTime = userDailyGoalTime;
    }

    public long getTotalWalkingActivityTime() {
        return totalWalkingActivityTime;
    }

    public void setAverageCadence(short averageCadence) {
        this.averageCadence = averageCadence;
    }

    /**
     * The short code is stored unchecked, so any value from -32768 to 32767 is kept.
     */
    public void setUserGender(short userGender) {
        this.userGender = userGender;
    }

    public long getTotalWalkingCalories() {
        return totalWalkingCalories;
    }

    /**
     * This sets the day's average only. maximumHeartRate is not raised to match when the new
     * average is higher than it.
     */
    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    /**
     * Each bound is set on its own, so raising Zone2Low to 150 while Zone3Low stays at 140 leaves
     * both values in place, out of order.
     */
    public void setUserHeartRateZone1Low(short userHeartRateZone1Low) {
        this.userHeartRateZone1Low = userHeartRateZone1Low;
    }

    public long getTotalWalkingDistance() {
        return totalWalkingDistance;
    }

    public void setAveragePower(int averagePower) {
        this.averagePower = averagePower;
    }

    public void setUserHeartRateZone2Low(short userHeartRateZone2Low) {
        this.userHeartRateZone2Low = userHeartRateZone2Low;
    }

    public long getTotalWalkingSteps() {
        return totalWalkingSteps;
    }

    public void setAverageRunningSpeed(int averageRunningSpeed) {
        this.averageRunningSpeed = averageRunningSpeed;
    }

    public void setUserHeartRateZone3Low(short userHeartRateZone3Low) {
        this.userHeartRateZone3Low = userHeartRateZone3Low;
    }

    public short getUserAge() {
        return userAge;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setUserHeartRateZone4Low(short userHeartRateZone4Low) {
        this.userHeartRateZone4Low = userHeartRateZone4Low;
    }

    public int getUserBikingGoalDistance() {
        return userBikingGoalDistance;
    }

    public void setAverageWalkingSpeed(int averageWalkingSpeed) {
        this.averageWalkingSpeed = averageWalkingSpeed;
    }

    public void setUserHeartRateZone5High(short userHeartRateZone5High) {
        this.userHeartRateZone5High = userHeartRateZone5High;
    }

    public int getUserBikingGoalTime() {
        return userBikingGoalTime;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up here and
     * through getSegments. Null is accepted.
     */
    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public void setUserHeartRateZone5Low(short userHeartRateZone5Low) {
        this.userHeartRateZone5Low = userHeartRateZone5Low;
    }

    public int getUserCyclingGoalCalories() {
        return userCyclingGoalCalories;
    }

    /**
     * Like setSegments, this keeps the reference as given and accepts null.
     */
    public void setSamples(List<SessionTotals> samples) {
        this.samples = samples;
    }

    public void setUserHeight(short userHeight) {
        this.userHeight = userHeight;
    }

    public int getUserCyclingGoalDistance() {
        return userCyclingGoalDistance;
    }

    /**
     * The day is not checked against the month, so day 31 with month 2 is kept.
     */
    public void setDay(short day) {
        this.day = day;
    }

    public void setUserHikingGoalCalories(int userHikingGoalCalories) {
        this.userHikingGoalCalories = userHikingGoalCalories;
    }

    public int getUserCyclingGoalTime() {
        return userCyclingGoalTime;
    }

    public void setMagicCode(long magicCode) {
        this.magicCode = magicCode;
    }

    public void setUserHikingGoalDistance(int userHikingGoalDistance) {
        this.userHikingGoalDistance = userHikingGoalDistance;
    }

    public int getUserDailyGoalCalories() {
        return userDailyGoalCalories;
    }

    public void setMaximumCadence(short maximumCadence) {
        this.maximumCadence = maximumCadence;
    }

    public void setUserHikingGoalSteps(long userHikingGoalSteps) {
        this.userHikingGoalSteps = userHikingGoalSteps;
    }

    public int getUserDailyGoalDistance() {
        return userDailyGoalDistance;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setUserHikingGoalTime(int userHikingGoalTime) {
        this.userHikingGoalTime = userHikingGoalTime;
    }

    public long getUserDailyGoalSteps() {
        return userDailyGoalSteps;
    }

    public void setMaximumPower(int maximumPower) {
        this.maximumPower = maximumPower;
    }

    public void setUserMaximumHeartRate(short userMaximumHeartRate) {
        this.userMaximumHeartRate = userMaximumHeartRate;
    }

    public long getUserDailyGoalStrokes() {
        return userDailyGoalStrokes;
    }

    public void setMaximumRunningSpeed(int maximumRunningSpeed) {
        this.maximumRunningSpeed = maximumRunningSpeed;
    }

    public void setUserRestHeartRate(short userRestHeartRate) {
        this.userRestHeartRate = userRestHeartRate;
    }

    /**
     * Returns 1..100 after an accepted set, -1 after a rejected one, 0 if never set, or any byte
     * written straight to the public field.
     */
    public byte getAutoLapDistance() {
        return autoLapDistance;
    }

    public int getUserDailyGoalTime() {
        return userDailyGoalTime;
    }

    public void setMaximumSpeed(int maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setUserRunDistance(short userRunDistance) {
        this.userRunDistance = userRunDistance;
    }

    public short getAverageCadence() {
        return averageCadence;
    }

    public short getUserGender() {
        return userGender;
    }

    public void setMaximumWalkingSpeed(int maximumWalkingSpeed) {
        this.maximumWalkingSpeed = maximumWalkingSpeed;
    }

    public void setUserRunningGoalCalories(int userRunningGoalCalories) {
        this.userRunningGoalCalories = userRunningGoalCalories;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public short getUserHeartRateZone1Low() {
        return userHeartRateZone1Low;
    }

    public void setMonth(short month) {
        this.month = month;
    }

    public void setUserRunningGoalDistance(int userRunningGoalDistance) {
        this.userRunningGoalDistance = userRunningGoalDistance;
    }

    public int getAveragePower() {
        return averagePower;
    }

    public short getUserHeartRateZone2Low() {
        return userHeartRateZone2Low;
    }

    public void setOutZoneTime(long outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    public void setUserRunningGoalSteps(long userRunningGoalSteps) {
        this.userRunningGoalSteps = userRunningGoalSteps;
    }

    public int getAverageRunningSpeed() {
        return averageRunningSpeed;
    }

    public short getUserHeartRateZone3Low() {
        return userHeartRateZone3Low;
    }

    public void setTotalBikingActivityTime(long totalBikingActivityTime) {
        this.totalBikingActivityTime = totalBikingActivityTime;
    }

    public void setUserRunningGoalTime(int userRunningGoalTime) {
        this.userRunningGoalTime = userRunningGoalTime;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public short getUserHeartRateZone4Low() {
        return userHeartRateZone4Low;
    }

    public void setTotalBikingDistance(long totalBikingDistance) {
        this.totalBikingDistance = totalBikingDistance;
    }

    public void setUserSwimDistance(short userSwimDistance) {
        this.userSwimDistance = userSwimDistance;
    }

    public int getAverageWalkingSpeed() {
        return averageWalkingSpeed;
    }

    public short getUserHeartRateZone5High() {
        return userHeartRateZone5High;
    }

    public void setTotalCyclingActivityTime(long totalCyclingActivityTime) {
        this.totalCyclingActivityTime = totalCyclingActivityTime;
    }

    public void setUserSwimmingGoalCalories(int userSwimmingGoalCalories) {
        this.userSwimmingGoalCalories = userSwimmingGoalCalories;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public short getUserHeartRateZone5Low() {
        return userHeartRateZone5Low;
    }

    public void setTotalCyclingCalories(long totalCyclingCalories) {
        this.totalCyclingCalories = totalCyclingCalories;
    }

    public void setUserSwimmingGoalDistance(int userSwimmingGoalDistance) {
        this.userSwimmingGoalDistance = userSwimmingGoalDistance;
    }

    /**
     * Changing the returned list changes the samples part of the next toString. For example,
     * clearing two entries turns "samples (2)" into "samples (0)" when that part is printed.
     */
    public List<SessionTotals> getSamples() {
        return samples;
    }

    public short getUserHeight() {
        return userHeight;
    }

    public void setTotalCyclingDistance(long totalCyclingDistance) {
        this.totalCyclingDistance = totalCyclingDistance;
    }

    public void setUserSwimmingGoalStrokes(long userSwimmingGoalStrokes) {
        this.userSwimmingGoalStrokes = userSwimmingGoalStrokes;
    }

    public short getDay() {
        return day;
    }

    public int getUserHikingGoalCalories() {
        return userHikingGoalCalories;
    }

    public void setTotalDecAlt(long totalDecAlt) {
        this.totalDecAlt = totalDecAlt;
    }

    public void setUserSwimmingGoalTime(int userSwimmingGoalTime) {
        this.userSwimmingGoalTime = userSwimmingGoalTime;
    }

    public long getMagicCode() {
        return magicCode;
    }

    public int getUserHikingGoalDistance() {
        return userHikingGoalDistance;
    }

    public void setTotalHikingActivityTime(long totalHikingActivityTime) {
        this.totalHikingActivityTime = totalHikingActivityTime;
    }

    public void setUserWalkDistance(short userWalkDistance) {
        this.userWalkDistance = userWalkDistance;
    }

    public short getMaximumCadence() {

        return maximumCadence;
    }

    public long getUserHikingGoalSteps() {
        return userHikingGoalSteps;
    }

    public void setTotalHikingCalories(long totalHikingCalories) {
        this.totalHikingCalories = totalHikingCalories;
    }

    public void setUserWalkingGoalCalories(int userWalkingGoalCalories) {
        this.userWalkingGoalCalories = userWalkingGoalCalories;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public int getUserHikingGoalTime() {
        return userHikingGoalTime;
    }

    public void setTotalHikingDistance(long totalHikingDistance) {
        this.totalHikingDistance = totalHikingDistance;
    }

    public void setUserWalkingGoalDistance(int userWalkingGoalDistance) {
        this.userWalkingGoalDistance = userWalkingGoalDistance;
    }

    public int getMaximumPower() {
        return maximumPower;
    }

    public short getUserMaximumHeartRate() {
        return userMaximumHeartRate;
    }

    public void setTotalHikingSteps(long totalHikingSteps) {
        this.totalHikingSteps = totalHikingSteps;
    }

    public void setUserWalkingGoalSteps(long userWalkingGoalSteps) {
        this.userWalkingGoalSteps = userWalkingGoalSteps;
    }

    public int getMaximumRunningSpeed() {
        return maximumRunningSpeed;
    }

    public short getUserRestHeartRate() {
        return userRestHeartRate;
    }

    public void setTotalIncAlt(long totalIncAlt) {
        this.totalIncAlt = totalIncAlt;
    }

    public void setUserWalkingGoalTime(int userWalkingGoalTime) {
        this.userWalkingGoalTime = userWalkingGoalTime;
    }

    public int getMaximumSpeed() {
        return maximumSpeed;
    }

    public short getUserRunDistance() {
        return userRunDistance;
    }

    public void setTotalRunningActivityTime(long totalRunningActivityTime) {
        this.totalRunningActivityTime = totalRunningActivityTime;
    }

    public void setUserWeight(short userWeight) {
        this.userWeight = userWeight;
    }

    public int getMaximumWalkingSpeed() {
        return maximumWalkingSpeed;
    }

    public int getUserRunningGoalCalories() {
        return userRunningGoalCalories;
    }

    public void setTotalRunningCalories(long totalRunningCalories) {
        this.totalRunningCalories = totalRunningCalories;
    }

    /**
     * Any int is accepted, so 0 or a negative year is stored as given. Unlike the month and day
     * setters, this needs no short cast.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public short getMonth() {
        return month;
    }

    public int getUserRunningGoalDistance() {
        return userRunningGoalDistance;
    }

    public void setTotalRunningDistance(long totalRunningDistance) {
        this.totalRunningDistance = totalRunningDistance;
    }

    /**
     * Only zone 1 is overwritten. The other zone times and outZoneTime stay as they were.
     */
    public void setZone1Time(long zone1Time) {
        this.zone1Time = zone1Time;
    }

    public long getOutZoneTime() {
        return outZoneTime;
    }

    public long getUserRunningGoalSteps() {
        return userRunningGoalSteps;
    }

    public void setTotalRunningSteps(long totalRunningSteps) {
        this.totalRunningSteps = totalRunningSteps;
    }

    public void setZone2Time(long zone2Time) {
        this.zone2Time = zone2Time;
    }

    public long getTotalBikingActivityTime() {
        return totalBikingActivityTime;
    }

    public int getUserRunningGoalTime() {
        return userRunningGoalTime;
    }

    public void setTotalSwimmingActivityTime(long totalSwimmingActivityTime) {
        this.totalSwimmingActivityTime = totalSwimmingActivityTime;
    }

    public void setZone3Time(long zone3Time) {
        this.zone3Time = zone3Time;
    }

    public long getTotalBikingDistance() {
        return totalBikingDistance;
    }

    public short getUserSwimDistance() {
        return userSwimDistance;
    }

    public void setTotalSwimmingCalories(long totalSwimmingCalories) {
        this.totalSwimmingCalories = totalSwimmingCalories;
    }

    public void setZone4Time(long zone4Time) {
        this.zone4Time = zone4Time;
    }

    public long getTotalCyclingActivityTime() {
        return totalCyclingActivityTime;
    }

    public int getUserSwimmingGoalCalories() {
        return userSwimmingGoalCalories;
    }

    public void setTotalSwimmingDistance(long totalSwimmingDistance) {
        this.totalSwimmingDistance = totalSwimmingDistance;
    }

    public void setZone5Time(long zone5Time) {
        this.zone5Time = zone5Time;
    }

    public long getTotalCyclingCalories() {
        return totalCyclingCalories;
    }

    public int getUserSwimmingGoalDistance() {
        return userSwimmingGoalDistance;
    }

    public void setTotalSwimmingStrokes(long totalSwimmingStrokes) {
        this.totalSwimmingStrokes = totalSwimmingStrokes;
    }

    public long getTotalCyclingDistance() {
        return totalCyclingDistance;
    }

    public long getUserSwimmingGoalStrokes() {
        return userSwimmingGoalStrokes;
    }

    public void setTotalWalkingActivityTime(long totalWalkingActivityTime) {
        this.totalWalkingActivityTime = totalWalkingActivityTime;
    }

    public long getTotalDecAlt() {
        return totalDecAlt;
    }

    public int getUserSwimmingGoalTime() {
        return userSwimmingGoalTime;
    }

    public void setTotalWalkingCalories(long totalWalkingCalories) {
        this.totalWalkingCalories = totalWalkingCalories;
    }

    public long getTotalHikingActivityTime() {
        return totalHikingActivityTime;
    }

    public short getUserWalkDistance() {
        return userWalkDistance;
    }

    public void setTotalWalkingDistance(long totalWalkingDistance) {
        this.totalWalkingDistance = totalWalkingDistance;
    }

    /**
     * Prints the fields one per line in declaration order, each as "name: value" followed by a
     * newline. A new field needs its own line here to appear. The segments list is not printed.
     */
    @Override
    public String toString() {
        // The text starts empty and every field line is added without condition. Even with every
        // field at 0, the result still holds every label, for example "year: 0".
        String output = "";
        // A long prints as a signed decimal, so a magicCode with its top bit set appears as a
        // negative number.
        output += "magicCode: " + magicCode + "\n";
        output += "year: " + year + "\n";
        // Shorts such as month print as plain decimals with no padding, for example 7 prints as
        // "month: 7", not "07".
        output += "month: " + month + "\n";
        output += "day: " + day + "\n";
        output += "totalRunningSteps: " + totalRunningSteps + "\n";
        output += "totalWalkingSteps: " + totalWalkingSteps + "\n";
        output += "totalHikingSteps: " + totalHikingSteps + "\n";
        output += "totalSwimmingStrokes: " + totalSwimmingStrokes + "\n";
        output += "totalRunningDistance: " + totalRunningDistance + "\n";
        output += "totalWalkingDistance: " + totalWalkingDistance + "\n";
        output += "totalCyclingDistance: " + totalCyclingDistance + "\n";
        output += "totalHikingDistance: " + totalHikingDistance + "\n";
        output += "totalBikingDistance: " + totalBikingDistance + "\n";
        output += "totalSwimmingDistance: " + totalSwimmingDistance + "\n";
        output += "totalRunningCalories: " + totalRunningCalories + "\n";
        output += "totalWalkingCalories: " + totalWalkingCalories + "\n";
        output += "totalCyclingCalories: " + totalCyclingCalories + "\n";
        output += "totalHikingCalories: " + totalHikingCalories + "\n";
        output += "totalSwimmingCalories: " + totalSwimmingCalories + "\n";
        output += "totalRunningActivityTime: " + totalRunningActivityTime + "\n";
        output += "totalWalkingActivityTime: " + totalWalkingActivityTime + "\n";
        output += "totalCyclingActivityTime: " + totalCyclingActivityTime + "\n";
        output += "totalHikingActivityTime: " + totalHikingActivityTime + "\n";
        output += "totalBikingActivityTime: " + totalBikingActivityTime + "\n";
        output += "totalSwimmingActivityTime: " + totalSwimmingActivityTime + "\n";
        output += "totalIncAlt: " + totalIncAlt + "\n";
        output += "totalDecAlt: " + totalDecAlt + "\n";
        output += "zone1Time: " + zone1Time + "\n";
        output += "zone2Time: " + zone2Time + "\n";
        output += "zone3Time: " + zone3Time + "\n";
        output += "zone4Time: " + zone4Time + "\n";
        output += "zone5Time: " + zone5Time + "\n";
        // outZoneTime closes the zone block and is printed under its own name, not as a sixth
        // zone.
        output += "outZoneTime: " + outZoneTime + "\n";
        output += "averageWalkingSpeed: " + averageWalkingSpeed + "\n";
        output += "maximumWalkingSpeed: " + maximumWalkingSpeed + "\n";
        output += "averageRunningSpeed: " + averageRunningSpeed + "\n";
        output += "maximumRunningSpeed: " + maximumRunningSpeed + "\n";
        output += "averagePower: " + averagePower + "\n";
        output += "maximumPower: " + maximumPower + "\n";
        output += "averageSpeed: " + averageSpeed + "\n";
        output += "maximumSpeed: " + maximumSpeed + "\n";
        output += "averageCadence: " + averageCadence + "\n";
        output += "maximumCadence: " + maximumCadence + "\n";
        output += "averageHeartRate: " + averageHeartRate + "\n";
        output += "maximumHeartRate: " + maximumHeartRate + "\n";
        output += "userAge: " + userAge + "\n";
        output += "userHeight: " + userHeight + "\n";
        output += "userWeight: " + userWeight + "\n";
        output += "userGender: " + userGender + "\n";
        output += "userMaximumHeartRate: " + userMaximumHeartRate + "\n";
        output += "userRestHeartRate: " + userRestHeartRate + "\n";
        output += "userHeartRateZone1Low: " + userHeartRateZone1Low + "\n";
        output += "userHeartRateZone2Low: " + userHeartRateZone2Low + "\n";
        output += "userHeartRateZone3Low: " + userHeartRateZone3Low + "\n";
        output += "userHeartRateZone4Low: " + userHeartRateZone4Low + "\n";
        output += "userHeartRateZone5Low: " + userHeartRateZone5Low + "\n";
        output += "userHeartRateZone5High: " + userHeartRateZone5High + "\n";
        // Goals print steps and strokes first, then distance, calories and time for each activity.
        // Biking shows only distance and time lines here.
        output += "userDailyGoalSteps: " + userDailyGoalSteps + "\n";
        output += "userDailyGoalStrokes: " + userDailyGoalStrokes + "\n";
        output += "userRunningGoalSteps: " + userRunningGoalSteps + "\n";
        output += "userWalkingGoalSteps: " + userWalkingGoalSteps + "\n";
        output += "userHikingGoalSteps: " + userHikingGoalSteps + "\n";
        output += "userSwimmingGoalStrokes: " + userSwimmingGoalStrokes + "\n";
        output += "userDailyGoalDistance: " + userDailyGoalDistance + "\n";
        output += "userDailyGoalCalories: " + userDailyGoalCalories + "\n";
        output += "userDailyGoalTime: " + userDailyGoalTime + "\n";
        output += "userRunningGoalDistance: " + userRunningGoalDistance + "\n";
        output += "userRunningGoalCalories: " + userRunningGoalCalories + "\n";
        output += "userRunningGoalTime: " + userRunningGoalTime + "\n";
        output += "userWalkingGoalDistance: " + userWalkingGoalDistance + "\n";
        output += "userWalkingGoalCalories: " + userWalkingGoalCalories + "\n";
        output += "userWalkingGoalTime: " + userWalkingGoalTime + "\n";
        output += "userCyclingGoalDistance: " + userCyclingGoalDistance + "\n";
        output += "userCyclingGoalCalories: " + userCyclingGoalCalories + "\n";
        output += "userCyclingGoalTime: " + userCyclingGoalTime + "\n";
        output += "userHikingGoalDistance: " + userHikingGoalDistance + "\n";
        output += "userHikingGoalCalories: " + userHikingGoalCalories + "\n";
        output += "userHikingGoalTime: " + userHikingGoalTime + "\n";
        output += "userBikingGoalDistance: " + userBikingGoalDistance + "\n";
        output += "userBikingGoalTime: " + userBikingGoalTime + "\n";
        output += "userSwimmingGoalDistance: " + userSwimmingGoalDistance + "\n";
        output += "userSwimmingGoalCalories: " + userSwimmingGoalCalories + "\n";
        output += "userSwimmingGoalTime: " + userSwimmingGoalTime + "\n";
        output += "userWalkDistance: " + userWalkDistance + "\n";
        output += "userRunDistance: " + userRunDistance + "\n";
        output += "userSwimDistance: " + userSwimDistance + "\n";
        // A byte prints as a signed decimal. A rejected setAutoLapDistance call shows
        // "autoLapDistance: -1", and a value that was never set shows "autoLapDistance: 0".
        output += "autoLapDistance: " + autoLapDistance + "\n";
        // Samples are printed only when WatchDeviceInfo.getInstance() reports a BLE version of 19
        // or higher. Below that the list is left out even when it holds entries. The result thus
        // depends on state read at call time, not only on this object.
        if(WatchDeviceInfo.getInstance().getBleVersion() >= 19) {
            // A null list prints nothing at all, while an empty one prints "samples (0): {"
            // followed by a line " }".
            if(samples != null) {
                // The count comes from size() before the loop runs. Three sessions, for example,
                // print "samples (3): {" followed by their entries on the next line.
                output += "samples (" + samples.size() + "): {\n";
                // Every entry, including the last, is followed by ", ". Two sessions A and B
                // therefore print as "A, B,  }", with a double space before the closing brace.
                for (SessionTotals session : samples)
                    output += session.toString() + ", ";
                // No newline separates entries, so whether the block spans several lines depends
                // on each session's own toString text.
                output += " }\n";
            }
        }
        // The result always ends with a newline. When samples are hidden, the last line is the
        // autoLapDistance one.
        return output;
    }

    /**
     * When the day's record was made, in milliseconds; not part of the watch's record.
     */
    public long timestamp;

    /**
     * timestamp is declared after toString and has no line in it, so it does not appear in the
     * printed text.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Any long is accepted, including 0 or negatives. A new instance holds 0 until this is called.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

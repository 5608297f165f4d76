/*
 * Holds the summary of one recorded watch activity: start and end times split into separate
 * fields, sample and duration totals, the user's profile and heart-rate zone bounds, and a
 * latitude/longitude bounding box. Subclasses add sport-specific detail, reached through the
 * as...Detail downcasts. The activityType byte packs an outdoor flag and a sport code, and
 * getActivityType, getActivityTypeName, isIndoor and isOutdoor decode it. The coordinate setters
 * store NaN for out-of-range input, and toString lists every summary field except activityIndex.
 */
package unnamed;

/**
 * Shared summary fields for one recorded activity. The as...Detail methods downcast this object to
 * its concrete record type.
 */
public abstract class WatchActivityRecord {
    // The high bit flags an outdoor activity; the low seven bits hold the sport.
    public byte activityType;
    public long magicCode;
    /**
     * The start fields are stored exactly as given, with no range or calendar checks, and the
     * getSummary* methods return them.
     */
    public int startYear;
    public short startMonth;
    public short startDay;
    public short startHour;
    public short startMinute;
    public short startSecond;

    /**
     * The end fields are set one at a time, and nothing checks that the end time falls after the
     * start time.
     */
    public int endYear;
    public short endMonth;
    public short endDay;
    public short endHour;
    public short endMinute;
    public short endSecond;

    public short sampleRate;
    public long totalSampleData;
    /**
     * activityTime and movingTime are independent fields; no code here ties one to the other.
     */
    public long activityTime;
    public long movingTime;

    public short userAge;
    public short userGender;
    public short userHeight;
    public short userWeight;

    /**
     * Each heart-rate bound has its own setter, so nothing keeps the zone limits in ascending
     * order.
     */
    public short userRestHeartRate;
    public short userMaximumHeartRate;
    public short userHeartRateZone1Low;
    public short userHeartRateZone2Low;
    public short userHeartRateZone3Low;
    public short userHeartRateZone4Low;
    public short userHeartRateZone5Low;
    public short userHeartRateZone5High;

    /**
     * Values set through the setters are within range or NaN, but these fields are public, so a
     * direct write skips that check.
     */
    public float maxLongitude;
    public float minLongitude;
    public float maxLatitude;
    public float minLatitude;

    public WatchActivityRecord() {
    }

    /**
     * Each as...Detail method is a plain cast and throws ClassCastException when the object is a
     * different subclass. Check the runtime type before calling.
     */
    public WorkoutSummary asTriathlonDetail() {
        return (WorkoutSummary)this;
    }

    public BikingActivityDetail asBikingDetail() {
        return (BikingActivityDetail)this;
    }

    public CyclingActivityDetail asCyclingDetail() {
        return (CyclingActivityDetail) this;
    }

    public ActivityDetail asHikingDetail() {
        return (ActivityDetail) this;
    }
    public SwimmingActivityDetail asSwimmingDetail() {
        return (SwimmingActivityDetail) this;
    }

    public ActivityVariantB asRunWalkDetail() {
        return (ActivityVariantB)this;
    }

    public long getActivityTime() {
        return this.activityTime;
    }

    public byte getActivityType() {
        // The byte widens to a sign-extended int before masking, and the mask removes both the
        // sign bits and the outdoor flag. For example, (byte) 0x82 = -126 widens to 0xFFFFFF82,
        // and masking with 0x7F gives 2.
        return (byte) (this.activityType & 0x7F);
    }

    public String getActivityTypeName() {
        // The same mask is applied, so the outdoor flag never changes the name. Codes 0 to 6 have
        // names, and any code from 7 to 127 falls to "Unknown"; for example, 0x82 masks to 2,
        // which is "Walking".
        int type = this.activityType & 0x7F;
        switch (type) {
            case 0:
                return "Running";
            case 1:
                return "Cycling";
            case 2:
                return "Walking";
            case 3:
                return "Hiking";
            case 4:
                return "Biking";
            case 5:
                return "Swimming";
            case 6:
                return "Triathlon";
            default:
                return "Unknown";
        }
    }

    public short getEndDay() {
        return (this.endDay);
    }

    public short getEndHour() {
        return (this.endHour);
    }

    public short getEndMinute() {
        return (this.endMinute);
    }

    public short getEndMonth() {
        return (this.endMonth);
    }

    public short getEndSecond() {
        return (this.endSecond);
    }

    public int getEndYear() {
        return (this.endYear);
    }

    public long getMagicCode() {
        return this.magicCode;
    }

    public float getMaxLatitude() {
        return this.maxLatitude;
    }

    public float getMaxLongitude() {
        return this.maxLongitude;
    }

    public float getMinLatitude() {
        return this.minLatitude;
    }

    public float getMinLongitude() {
        return this.minLongitude;
    }

    public long getMovingTime() {
        return this.movingTime;
    }

    public short getSampleRate() {
        return (this.sampleRate);
    }

    public short getStartDay() {
        return (this.startDay);
    }

    public short getStartHour() {
        return (this.startHour);
    }

    public short getStartMinute() {
        return (this.startMinute);
    }

    public short getStartMonth() {
        return (this.startMonth);
    }

    public short getStartSecond() {
        return (this.startSecond);
    }

    public int getStartYear() {
        return (this.startYear);
    }

    public long getTotalSampleData() {
        return this.totalSampleData;
    }

    public short getUserAge() {
        return (this.userAge);
    }

    public short getUserGender() {
        return (this.userGender);
    }

    public short getUserHeartRateZone1Low() {
        return (this.userHeartRateZone1Low);
    }

    public short getUserHeartRateZone2Low() {
        return (this.userHeartRateZone2Low);
    }

    public short getUserHeartRateZone3Low() {
        return (this.userHeartRateZone3Low);
    }

    public short getUserHeartRateZone4Low() {
        return (this.userHeartRateZone4Low);
    }

    public short getUserHeartRateZone5High() {
        return (this.userHeartRateZone5High);
    }

    public short getUserHeartRateZone5Low() {
        return (this.userHeartRateZone5Low);
    }

    public short getUserHeight() {
        return (this.userHeight);
    }

    public short getUserMaximumHeartRate() {
        return (this.userMaximumHeartRate);
    }

    public short getUserRestHeartRate() {
        return (this.userRestHeartRate);
    }

    public short getUserWeight() {
        return (this.userWeight);
    }

    public boolean isIndoor() {
        // ~0x7F is 0xFFFFFF80 as an int. A byte with bit 7 set is negative, so it sign-extends and
        // leaves nonzero bits after the mask. For example, 0x05 gives 0 and is indoor, while
        // (byte) 0x85 = -123 gives nonzero and is not. isIndoor and isOutdoor are always exact
        // opposites.
        return (this.activityType & ~0x7F) == 0;
    }

    public boolean isOutdoor() {
        return (this.activityType & ~0x7F) != 0;
    }

    public void setActivityTime(long value) {
        this.activityTime = value;
    }

    public void setActivityType(byte value) {
        // The byte is stored raw, so callers must set bit 7 themselves to mark an outdoor
        // activity. The getters split the flag from the sport code.
        this.activityType = value;
    }

    public void setEndDay(short endDay) {
        this.endDay = endDay;
    }

    public void setEndHour(short endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(short endMinute) {
        this.endMinute = endMinute;
    }

    public void setEndMonth(short endMonth) {
        this.endMonth = endMonth;
    }

    public void setEndSecond(short endSecond) {
        this.endSecond = endSecond;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setMagicCode(long magicCode) {
        this.magicCode = magicCode;
    }

    public void setMaxLatitude(float maxLatitude) {
        // The bounds are inclusive, so ±90 is kept, while 90.5 becomes NaN. A NaN argument fails
        // both comparisons and is stored as NaN anyway.
        if (maxLatitude > 90 || maxLatitude < -90) {
            this.maxLatitude = Float.NaN;
            return;
        } else {
            this.maxLatitude = maxLatitude;
        }
    }

    public void setMaxLongitude(float value) {
        // The float is widened to double for the comparison, which gives the same result as
        // comparing floats. ±180 is kept and 180.5 becomes NaN.
        if (value > 180.0 || value < -180.0) {
            this.maxLongitude = Float.NaN;
            return;
        }
        this.maxLongitude = value;
    }

    public void setMinLatitude(float minLatitude) {
        // Uses the same inclusive ±90 check as setMaxLatitude. The code never checks that the
        // minimum is less than or equal to the maximum.
        if (minLatitude > 90 || minLatitude < -90) {
            this.minLatitude = Float.NaN;
            return;
        } else {
            this.minLatitude = minLatitude;
        }
    }

    public void setMinLongitude(float minLongitude) {
        // Uses the same inclusive ±180 check as setMaxLongitude, with NaN stored for values
        // outside it.
        if (minLongitude > 180 || minLongitude < -180) {
            this.minLongitude = Float.NaN;
            return;
        } else {
            this.minLongitude = minLongitude;
        }

    }

    public void setMovingTime(long value) {
        this.movingTime = value;
    }

    public void setSampleRate(short sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setStartDay(short startDay) {
        this.startDay = startDay;
    }

    public void setStartHour(short startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(short startMinute) {
        this.startMinute = startMinute;
    }

    public void setStartMonth(short startMonth) {
        this.startMonth = startMonth;
    }

    public void setStartSecond(short startSecond) {
        this.startSecond = startSecond;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setTotalSampleData(long totalSampleData) {
        this.totalSampleData = totalSampleData;
    }

    public void setUserAge(short userAge) {
        this.userAge = userAge;
    }

    public void setUserGender(short userGender) {
        this.userGender = userGender;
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

    public void setUserHeartRateZone5High(short userHeartRateZone5High) {
        this.userHeartRateZone5High = userHeartRateZone5High;
    }

    public void setUserHeartRateZone5Low(short userHeartRateZone5Low) {
        this.userHeartRateZone5Low = userHeartRateZone5Low;
    }

    public void setUserHeight(short userHeight) {
        this.userHeight = userHeight;
    }

    public void setUserMaximumHeartRate(short userMaximumHeartRate) {
        this.userMaximumHeartRate = userMaximumHeartRate;
    }

    public void setUserRestHeartRate(short userRestHeartRate) {
        this.userRestHeartRate = userRestHeartRate;
    }

    public void setUserWeight(short userWeight) {
        this.userWeight = userWeight;
    }

    @Override
    public String toString() {
        // The header decodes the type and the flag. The activityType line further down prints the
        // raw signed byte, so an outdoor walk stored as 0x82 reads "Walking (Outdoor)" and then
        // "activityType: -126".
        String string = this.getActivityTypeName() + " (" + (this.isOutdoor() ? "Outdoor" : "Indoor") + ")\n";
        string = string + "magicCode: " + Long.toString(this.magicCode) + "\n";
        string = string + "startYear: " + Integer.toString(this.startYear) + "\n";
        string = string + "startMonth: " + Short.toString(this.startMonth) + "\n";
        string = string + "startDay: " + Short.toString(this.startDay) + "\n";
        string = string + "startHour: " + Short.toString(this.startHour) + "\n";
        string = string + "startMinute: " + Short.toString(this.startMinute) + "\n";
        string = string + "startSecond: " + Short.toString(this.startSecond) + "\n";
        string = string + "activityType: " + Byte.toString(this.activityType) + "\n";
        string = string + "endYear: " + Integer.toString(this.endYear) + "\n";
        string = string + "endMonth: " + Short.toString(this.endMonth) + "\n";
        string = string + "endDay: " + Short.toString(this.endDay) + "\n";
        string = string + "endHour: " + Short.toString(this.endHour) + "\n";
        string = string + "endMinute: " + Short.toString(this.endMinute) + "\n";
        string = string + "endSecond: " + Short.toString(this.endSecond) + "\n";
        string = string + "sampleRate: " + Short.toString(this.sampleRate) + "\n";
        string = string + "totalSampleData: " + Long.toString(this.totalSampleData) + "\n";
        string = string + "activityTime: " + Long.toString(this.activityTime) + "\n";
        string = string + "movingTime: " + Long.toString(this.movingTime) + "\n";
        string = string + "userAge: " + Short.toString(this.userAge) + "\n";
        string = string + "userGender: " + Short.toString(this.userGender) + "\n";
        string = string + "userHeight: " + Short.toString(this.userHeight) + "\n";
        string = string + "userWeight: " + Short.toString(this.userWeight) + "\n";
        string = string + "userRestHeartRate: " + Short.toString(this.userRestHeartRate) + "\n";
        string = string + "userMaximumHeartRate: " + Short.toString(this.userMaximumHeartRate) + "\n";
        string = string + "userHeartRateZone1Low: " + Short.toString(this.userHeartRateZone1Low) + "\n";
        string = string + "userHeartRateZone2Low: " + Short.toString(this.userHeartRateZone2Low) + "\n";
        string = string + "userHeartRateZone3Low: " + Short.toString(this.userHeartRateZone3Low) + "\n";
        string = string + "userHeartRateZone4Low: " + Short.toString(this.userHeartRateZone4Low) + "\n";
        string = string + "userHeartRateZone5Low: " + Short.toString(this.userHeartRateZone5Low) + "\n";
        string = string + "userHeartRateZone5High: " + Short.toString(this.userHeartRateZone5High) + "\n";
        // A coordinate rejected by its setter prints as "NaN" here.
        string = string + "maxLongitude: " + Float.toString(this.maxLongitude) + "\n";
        string = string + "minLongitude: " + Float.toString(this.minLongitude) + "\n";
        string = string + "maxLatitude: " + Float.toString(this.maxLatitude) + "\n";
        string = string + "minLatitude: " + Float.toString(this.minLatitude) + "\n";
        return string;
    }

    /**
     * The record's entry in the watch's activity list starts when the record does, so its start
     * fields are the record's.
     */
    public int getSummaryYear() {
        return startYear;
    }

    public short getSummaryMonth() {
        return startMonth;
    }

    public short getSummaryDay() {
        return startDay;
    }

    public short getSummaryHour() {
        return startHour;
    }

    public short getSummaryMinute() {
        return startMinute;
    }

    public short getSummarySecond() {
        return startSecond;
    }

    /**
     * The record's index in the watch's activity list; the record itself does not carry it, so it
     * is 0 unless set.
     */
    public short activityIndex;

    /**
     * There is no setter for activityIndex, so callers assign the public field directly.
     */
    public short getActivityIndex() {
        return activityIndex;
    }
}

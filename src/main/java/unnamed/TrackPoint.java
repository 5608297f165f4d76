/*
 * A mutable record of one sampled track point, holding date and time split into fields, position
 * and altitude. It also holds per-point gains such as distance, calories, steps and time, along
 * with heart rate, speed, climb rate and cadence. Most setters store values as given, but
 * setLatitude, setLongitude and setAltitudeFromLong replace out-of-range input with NaN. toString
 * prints most fields on one line.
 */
package unnamed;

public class TrackPoint {
    /**
     * Set either directly by setAltitude or by setAltitudeFromLong, which stores NaN for large
     * inputs.
     */
    public float altitude;
    public int caloriesGain;
    public short decreasingAltitude;
    public int distanceGain;
    public byte dummy;
    public short heartRate;
    /**
     * The date and time parts are stored as given, and no setter checks their ranges.
     */
    public short day;
    public short hour;
    public short minute;
    public short month;
    public short second;
    public int year;
    public short increasingAltitude;
    /**
     * NaN when setLatitude received a value outside -90 to 90.
     */
    public float latitude;
    /**
     * NaN when setLongitude received a value outside -180 to 180.
     */
    public float longitude;
    public short speed;
    public short stepsGain;
    public int timeGain;
    /**
     * climbRate and cadence are reachable only through their own accessors, because toString does
     * not print them.
     */
    public short climbRate;
    public short cadence;

    public TrackPoint() {
        super();
    }

    /**
     * The bounds are inclusive, so 90 and -90 are kept while 90.5 becomes NaN. A NaN input is
     * stored as NaN because both comparisons are false.
     */
    public void setLatitude(float latitude) {
        if (latitude > 90.0f || latitude < -90.0f)
            this.latitude = Float.NaN;
        else
            this.latitude = latitude;
    }

    /**
     * Uses the same inclusive check as setLatitude with a range of -180 to 180, so 180 is kept and
     * 181 becomes NaN.
     */
    public void setLongitude(float longitude) {
        if (longitude > 180.0f || longitude < -180.0f)
            this.longitude = Float.NaN;
        else
            this.longitude = longitude;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setDay(short day) {
        this.day = day;
    }

    public void setHour(short hour) {
        this.hour = hour;
    }

    public void setMinute(short minute) {
        this.minute = minute;
    }

    public void setMonth(short month) {
        this.month = month;
    }

    public void setSecond(short second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * stepsGain is a short, so counts above 32767 must be narrowed by the caller before reaching
     * here.
     */
    public void setStepsGain(short stepsGain) {
        this.stepsGain = stepsGain;
    }

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }


    /**
     * Getters return fields as stored, so a NaN produced by a range check reaches callers
     * unchanged.
     */
    public float getAltitude() {
        return this.altitude;
    }

    public int getCaloriesGain() {
        return this.caloriesGain;
    }

    public short getDecreasingAltitude() {
        return this.decreasingAltitude;
    }

    public int getDistanceGain() {
        return this.distanceGain;
    }

    public byte getDummy() {
        return this.dummy;
    }

    public short getHeartRate() {
        return this.heartRate;
    }

    public short getIncreasingAltitude() {
        return this.increasingAltitude;
    }

    public float getLatitude() {
        return this.latitude;
    }

    public float getLongitude() {
        return this.longitude;
    }

    public short getSpeed() {
        return this.speed;
    }

    public short getDay() {
        return this.day;
    }

    public short getHour() {
        return this.hour;
    }

    public short getMinute() {
        return this.minute;
    }

    public short getMonth() {
        return this.month;
    }

    public short getSecond() {
        return this.second;
    }

    public int getYear() {
        return this.year;
    }

    public short getStepsGain() {
        return this.stepsGain;
    }

    public int getTimeGain() {
        return this.timeGain;
    }

    public void setAltitude(float altitude) {
        this.altitude = altitude;
    }

    /**
     * Inputs of 4294967295 or more store NaN. Smaller values, negatives included, are widened to
     * float and lose precision above 16777216; for example, 16777217 is stored as 16777216.
     */
    public void setAltitudeFromLong(long altitude) {
        if (altitude >= 4294967295L)
            this.altitude = Float.NaN;
        else
            this.altitude = altitude;
    }

    /**
     * Time is printed as year/month/day hour:minute:second without zero padding, so 9 minutes
     * shows as 9. The text ends with ", }".
     */
    @Override
    public String toString() {
        return "{["
                + this.year + "/" + this.month + "/"
                + this.day + " " + this.hour + ":" + this.minute + ":" + this.second + "] longitude: "
                + Float.toString(this.longitude) + ", latitude: "
                + Float.toString(this.latitude) + ", altitude: "
                + Float.toString(this.altitude) + ", distanceGain: "
                + Integer.toString(this.distanceGain) + ", increasingAltitude: "
                + Short.toString(this.increasingAltitude) + ", decreasingAltitude: "
                + Short.toString(this.decreasingAltitude) + ", caloriesGain: "
                + Integer.toString(this.caloriesGain) + ", speed: " + Short.toString(this.speed) + ", stepsGain: "
                + Short.toString(this.stepsGain) + ", heartRate: "
                + Short.toString(this.heartRate) + ", timeGain: "
                + Integer.toString(this.timeGain) + ", dummy: " + Byte.toString(this.dummy) + ", }";
    }

    public void setCaloriesGain(int caloriesGain) {
        this.caloriesGain = caloriesGain;
    }

    public void setDecreasingAltitude(short decreasingAltitude) {
        this.decreasingAltitude = decreasingAltitude;
    }

    public void setDistanceGain(int distanceGain) {
        this.distanceGain = distanceGain;
    }

    public void setDummy(byte dummy) {
        this.dummy = dummy;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public void setIncreasingAltitude(short increasingAltitude) {
        this.increasingAltitude = increasingAltitude;
    }

    public short getClimbRate() {
        return climbRate;
    }

    public void setClimbRate(short climbRate) {
        this.climbRate = climbRate;
    }

    public short getCadence() {
        return cadence;
    }

    public void setCadence(short cadence) {
        this.cadence = cadence;
    }
}

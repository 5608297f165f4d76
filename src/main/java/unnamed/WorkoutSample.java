/*
 * Mutable record of one workout sample. It holds a timestamp split into year through second, the
 * activity type, a position, per-sample gains, and readings such as speed, heart rate, power and
 * cadence. Only the latitude and longitude setters check their input, storing NaN when it is out
 * of range; every other setter stores the value as given. toString renders every field on one
 * line.
 */
package unnamed;

public class WorkoutSample {

    /**
     * Twelve letter sequences: every ordering of S, C and R, followed by every ordered pair of two
     * of them.
     */
    public static final String[] FIELD_ORDERS = new String[]{"SCR", "SRC", "CSR", "CRS", "RCS", "RSC", "SC", "SR", "CS", "CR", "RC", "RS"};

    public int activityType;
    public float longitude;
    public float latitude;
    public int distanceGain;
    public int caloriesGain;
    /**
     * Speed, the short gains and the short readings hold at most 32767. Their setters take short,
     * so callers must narrow wider values first.
     */
    public short speed;
    public short strokesGain;
    public short heartRate;
    /**
     * timeGain, distanceGain and caloriesGain are int, so unlike the short gains they can hold
     * values above 32767.
     */
    public int timeGain;
    public short power;
    public short cadence;
    public short stepsGain;

    public int year;
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;

    /**
     * All fields start at zero, so latitude and longitude read 0.0, a valid position and not NaN,
     * until their setters run.
     */
    public WorkoutSample() {

    }

    public int getActivityType() {
        return activityType;
    }

    public short getCadence() {
        return cadence;
    }

    public int getCaloriesGain() {
        return caloriesGain;
    }

    public int getDistanceGain() {
        return distanceGain;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public short getPower() {
        return power;
    }

    public short getSpeed() {
        return speed;
    }

    public short getDay() {
        return day;
    }

    public short getHour() {
        return hour;
    }

    public short getMinute() {
        return minute;
    }

    public short getMonth() {
        return month;
    }

    public short getSecond() {
        return second;
    }

    public int getYear()  {
        return year;
    }

    public short getStepsGain() {
        return stepsGain;
    }

    public short getStrokesGain() {
        return strokesGain;
    }

    public int getTimeGain() {
        return timeGain;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCadence(short cadence) {
        this.cadence = cadence;
    }

    public void setCaloriesGain(int caloriesGain) {
        this.caloriesGain = caloriesGain;
    }

    public void setDistanceGain(int distanceGain) {
        this.distanceGain = distanceGain;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public void setLatitude(float latitude) {
        // The bounds are inclusive: -90.0 and 90.0 are kept and 90.5 becomes NaN. A NaN argument
        // fails both tests and stays NaN.
        if(latitude <= 90.0f && latitude >= -90.0f) {
            this.latitude = latitude;
        }
        else {
            this.latitude = (float) Float.NaN;
        }
    }

    public void setLongitude(float longitude) {
        // Same rule over the range -180 to 180: 180.0 is kept and -181.0 is stored as NaN.
        if(longitude <= 180.0f && longitude >= -180.0f) {
            this.longitude = longitude;
        }
        else{
            this.longitude = (float) Float.NaN;
        }
    }

    public void setPower(short power) {
        this.power = power;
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

    public void setStepsGain(short stepsGain) {
        this.stepsGain = stepsGain;
    }

    public void setStrokesGain(short strokesGain) {
        this.strokesGain = strokesGain;
    }

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }

    @Override
    public String toString() {

        String s = "";
        s += "{";
        // The date and time parts print without zero padding, so hour 9, minute 5, second 0 appear
        // as 9:5:0.
        s += "[" + Integer.toString(this.year) + "/" + Short.toString(this.month) + "/" + Short.toString(this.day);
        s += " " + Short.toString(this.hour) + ":" + Short.toString(this.minute) + ":" + Short.toString(this.second) + "] ";
        s += "activityType: " + Integer.toString(this.activityType) + ", ";
        s += "longitude: " + Float.toString(this.longitude) + ", ";
        s += "latitude: " + Float.toString(this.latitude) + ", ";
        s += "distanceGain: " + Integer.toString(this.distanceGain) + ", ";
        s += "caloriesGain: " + Integer.toString(this.caloriesGain) + ", ";
        s += "speed: " + Short.toString(this.speed) + ", ";
        s += "strokesGain: " + Short.toString(this.strokesGain) + ", ";
        s += "heartRate: " + Short.toString(this.heartRate) + ", ";
        s += "timeGain: " + Integer.toString(this.timeGain) + ", ";
        s += "power: " + Short.toString(this.power) + ", ";
        s += "cadence: " + Short.toString(this.cadence) + ", ";
        // The last field also gets a trailing ", ", so the string ends in ", }".
        s += "stepsGain: " + Short.toString(this.stepsGain) + ", ";
        s += "}";
        return s;
    }
}

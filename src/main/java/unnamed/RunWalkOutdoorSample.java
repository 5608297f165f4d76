/*
 * Holds one timestamped sample with the date and time split into separate fields, a GPS position,
 * gains for distance, calories, steps and time, and heart rate and speed. Fields are public and
 * start at zero. Only the coordinate setters check their input, and toString renders all fifteen
 * fields on one line for logging.
 */
package unnamed;

public class RunWalkOutdoorSample {

    public int caloriesGain;
    public int distanceGain;
    public byte dummy;
    public short heartRate;
    public float latitude;
    public float longitude;
    public short speed;
    public short day;

    public short hour;
    public short minute;

    public short month;
    public short second;

    public int year;

    public short stepsGain;
    public int timeGain;

    public void setSecond(short second) {
        this.second = second;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * stepsGain is a short, so the caller must fit the count into -32768..32767 before passing it
     * in.
     */
    public void setStepsGain(short stepsGain) {
        this.stepsGain = stepsGain;
    }

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }

    public int getCaloriesGain() {
        return caloriesGain;
    }

    public int getDistanceGain() {
        return distanceGain;
    }

    public byte getDummy() {
        return dummy;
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

    public int getYear() {
        return year;
    }

    public short getStepsGain() {
        return stepsGain;
    }

    public int getTimeGain() {
        return timeGain;
    }

    public void setCaloriesGain(int caloriesGain) {
        this.caloriesGain = caloriesGain;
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

    /**
     * Accepts -90..90 inclusive. A NaN argument also ends up as NaN because both comparisons fail,
     * and a value such as 91.5f is stored as NaN rather than clamped.
     */
    public void setLatitude(float latitude) {
        if (latitude <= 90 && latitude >= -90) {
            this.latitude = latitude;
        } else {
            this.latitude = Float.NaN;//out-of-range values are stored as NaN
        }
    }

    /**
     * Same rule as setLatitude with bounds of -180..180, so 180f is kept and -180.01f becomes NaN.
     */
    public void setLongitude(float longitude) {
        if (longitude <= 180 && longitude >= -180) {
            this.longitude = longitude;
        } else {
            this.longitude = Float.NaN;
        }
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

    @Override
    public String toString() {
        // Date and time print without zero padding, so hour 7 and minute 5 give 7:5. Coordinates
        // that were never set print 0.0 and rejected ones print NaN, and the output ends with a
        // literal ", }".
        return "{" +
                "[" + year + "/" +
                month + "/" +
                day + " " +
                hour + ":" +
                minute + ":" +
                second + "]" +
                " longitude: " + Float.toString(longitude) + ", " +
                "latitude: " + Float.toString(latitude) + ", " +
                "distanceGain: " + Integer.toString(distanceGain) + ", " +
                "caloriesGain: " + Integer.toString(caloriesGain) + ", " +
                "speed: " + Short.toString(speed) + ", " +
                "stepsGain: " + Short.toString(stepsGain) + ", " +
                "heartRate: " + Short.toString(heartRate) + ", " +
                "timeGain: " + Integer.toString(timeGain) + ", " +
                "dummy: " + Byte.toString(dummy) +
                ", }";

    }


}

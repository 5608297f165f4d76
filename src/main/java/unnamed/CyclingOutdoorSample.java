/*
 * Holds one positioned workout point. The latitude and longitude setters turn out-of-range values
 * into NaN, while every other setter stores its argument as given. toString renders the point as
 * one brace-wrapped entry, which CyclingActivityDetail.toString lists in its samples block.
 * Readers of the coordinates must test with Float.isNaN, because NaN compares unequal to
 * everything, itself included.
 */
package unnamed;

/**
 * One recorded point. The date and time parts are stored without checks, unlike latitude and
 * longitude.
 */
public class CyclingOutdoorSample {

    // Position
    public float longitude;
    /**
     * Both coordinates default to 0.0f, which is in range, so an unset point cannot be told apart
     * from one set to 0.0f.
     */
    public float latitude;
    public int distanceGain;
    public int caloriesGain;
    public short speed;
    public short power;
    public short cadence;
    public short heartRate;
    public int timeGain;
    /**
     * The year is an int, while month through second are shorts.
     */
    public int year;
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;

    public void setMonth(short month) {
        this.month = month;
    }
    public void setSecond(short second) {
        this.second = second;
    }
    public void setYear(int year) {
        this.year = year;
    }
    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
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
    /**
     * Returns NaN after a rejected setLatitude; getLongitude behaves the same way for its own
     * range.
     */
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
    public int getYear() {
        return year;
    }
    public int getTimeGain() {
        return timeGain;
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

    /**
     * 维度 latitude 范围值 -90 to 90, otherwise NaN
     * */
    public void setLatitude(float latitude) {
        // Out-of-range input becomes NaN instead of being clamped: 91.0f stores NaN and 90.0f is
        // kept. NaN input fails both tests and is stored as NaN.
        if (latitude > 90.0f || latitude < -90.0f) {
            this.latitude = Float.NaN;
        } else {
            this.latitude = latitude;
        }
    }

    /**
     * Same rule for longitude, with the range -180 to 180 inclusive.
     */
    public void setLongitude(float longitude) {
        // Example: 180.0f and -180.0f are kept, 180.5f stores NaN, and NaN input is stored as NaN
        // because both tests are false.
        if (longitude > 180.0f || longitude < -180.0f) {
            this.longitude = Float.NaN;
        } else {
            this.longitude = longitude;
        }
    }

    /**
     * Sensor setters take shorts, so the caller narrows: (short) 40000 is stored as -25536.
     */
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

    /**
     * Float.toString prints a rejected coordinate as "NaN", and the coordinates print in
     * declaration order, longitude first.
     */
    @Override
    public String toString() {


        // Date parts print without zero padding, so minute 4 prints as "4", not "04"; the text
        // always ends with ", }".
        return "{[" + year + "/"
                + month + "/"
                + day + " "
                + hour + ":"
                + minute + ":"
                + second + "] " + "longitude: "
                + Float.toString(longitude)
                + ", latitude: " + Float.toString(latitude)
                + ", distanceGain: " + Integer.toString(distanceGain)
                + ", caloriesGain: " + Integer.toString(caloriesGain)
                + ", speed: " + Short.toString(speed)
                + ", power: " + Short.toString(power)
                + ", cadence: " + Short.toString(cadence)
                + ", heartRate: " + Short.toString(heartRate)
                + ", timeGain: " + Integer.toString(timeGain) + ", }";
    }

}

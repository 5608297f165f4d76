/*
 * Holds one workout point without a position. Values go in through setters or the public fields
 * and come out through getters. toString renders the point as one brace-wrapped entry, the form
 * CyclingActivityDetail.toString lists under its samples label when only legacySamples is set.
 */
package unnamed;

/**
 * One workout sample: a timestamp split into separate fields, plus gain and sensor values. Setters
 * store values as given, with no range checks.
 */
public class CyclingIndoorSample {
    /**
     * Month through second are shorts, so each can hold -32768..32767, and nothing here checks
     * that the parts form a real date.
     */
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;
    /**
     * Year is an int, while the other date and time parts are shorts.
     */
    public int year;

    /**
     * The gains are ints while the four sensor readings below are shorts, so a speed passed as
     * (short) 40000 is stored as -25536.
     */
    public int timeGain;
    public int distanceGain;
    public int caloriesGain;
    public short speed;
    public short power;
    public short cadence;
    public short heartRate;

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

    /**
     * Returns the int year as stored; there is no combined timestamp getter, so callers rebuild
     * the time from the six parts.
     */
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

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }



    /**
     * Fields print in a fixed order that puts timeGain last, after the sensor values, although it
     * is declared first among the gains.
     */
    @Override
    public String toString() {
        // The timestamp is unpadded, so minute 5 prints as "5", not "05". Gains and sensor values
        // print as raw numbers. The last entry keeps a trailing ", " before "}".
        String sb = "{" + "[" + year + "/"
                + month + "/"
                + day + " "
                + hour + ":"
                + minute + ":"
                + second + "]" + " "
                + "distanceGain: " + Integer.toString(distanceGain) + ", "
                + "caloriesGain: " + Integer.toString(caloriesGain) + ", "
                + "speed: " + Short.toString(speed) + ", "
                + "power: " + Short.toString(power) + ", "
                + "cadence: " + Short.toString(cadence) + ", "
                + "heartRate: " + Short.toString(heartRate) + ", "
                + "timeGain: " + Integer.toString(timeGain) + ", "
                + "}";
        // With every field at 0, the result reads "{[0/0/0 0:0:0] distanceGain: 0, caloriesGain:
        // 0, speed: 0, power: 0, cadence: 0, heartRate: 0, timeGain: 0, }".
        return sb;
    }

}

/*
 * Plain holder of one indoor sample's fields, written through setters and read through getters.
 * Gson reads and writes it by field within IndoorSampleConverter's JSON lists, so every field,
 * power included, appears in the stored text.
 */
package unnamed;

/**
 * One sample of an indoor run or walk: time, gains since the previous sample,
 * speed, power and heart rate.
 */
public class IndoorSampleData {
    /**
     * The sample time is kept as separate calendar fields: year is an int and the others are
     * shorts.
     */
    private int year;
    private short month;
    private short day;
    private short hour;
    private short minute;
    private short second;
    /**
     * Each gain is the amount since the previous sample, so a session total is the sum over its
     * samples; for example, gains of 5, 7 and 3 give 15.
     */
    private int distanceGain;
    private int caloriesGain;
    /**
     * Speed, power and heart rate are values at this sample, not gains.
     */
    private short speed;
    private short power;
    private short heartRate;
    /**
     * Time since the previous sample, summed in the same way as the other gains.
     */
    private int timeGain;
    private byte dummy;
    private short stepsGain;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public short getMonth() {
        return month;
    }

    public void setMonth(short month) {
        this.month = month;
    }

    public short getDay() {
        return day;
    }

    public void setDay(short day) {
        this.day = day;
    }

    public short getHour() {
        return hour;
    }

    public void setHour(short hour) {
        this.hour = hour;
    }

    public short getMinute() {
        return minute;
    }

    public void setMinute(short minute) {
        this.minute = minute;
    }

    public short getSecond() {
        return second;
    }

    public void setSecond(short second) {
        this.second = second;
    }

    public int getDistanceGain() {
        return distanceGain;
    }

    public void setDistanceGain(int distanceGain) {
        this.distanceGain = distanceGain;
    }

    public int getCaloriesGain() {
        return caloriesGain;
    }

    public void setCaloriesGain(int caloriesGain) {
        this.caloriesGain = caloriesGain;
    }

    public short getSpeed() {
        return speed;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    /**
     * power has a setter but no getter, so only the JSON form exposes it.
     */
    public void setPower(short power) {
        this.power = power;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public int getTimeGain() {
        return timeGain;
    }

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }

    public byte getDummy() {
        return dummy;
    }

    public void setDummy(byte dummy) {
        this.dummy = dummy;
    }

    public short getStepsGain() {
        return stepsGain;
    }

    /**
     * Takes a short, so an int step count above 32767 must be narrowed by the caller and would
     * wrap negative.
     */
    public void setStepsGain(short stepsGain) {
        this.stepsGain = stepsGain;
    }
}

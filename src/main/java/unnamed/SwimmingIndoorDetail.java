/*
 * Holds one pool-swim sample in private fields, with accessors that store and return values
 * unchanged. The date and time parts, heart rate, dummy and the per-sample gains of time,
 * distance, calories, speed and strokes can be read back. Distance, strokeCount, lapCount and
 * cadence have setters only, so once set they can't be read through this class.
 */
package unnamed;

/**
 * One sample of a pool swim: time, distance, strokes, laps, heart rate and cadence.
 */
public class SwimmingIndoorDetail {
    /**
     * year is an int, while the other date and time parts are shorts.
     */
    private int year;
    private short month;
    private short day;
    private short hour;
    private short minute;
    private short second;
    private int distance;
    /**
     * The short fields hold -32768 to 32767. The setters take short, so callers narrow wider
     * values themselves, and those values wrap.
     */
    private short strokeCount;
    private short lapCount;
    private short heartRate;
    private short cadence;
    /**
     * timeGain is readable but is not among the values SwimLogMapper adds.
     */
    private int timeGain;
    private byte dummy;
    /**
     * The distance, calorie, speed and stroke gains and the heart rate are the values
     * SwimLogMapper adds into a session log.
     */
    private int distanceGain;
    private short caloriesGain;
    private short speed;
    private short strokesGain;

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

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setStrokeCount(short strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setLapCount(short lapCount) {
        this.lapCount = lapCount;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public void setCadence(short cadence) {
        this.cadence = cadence;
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

    public int getDistanceGain() {
        return distanceGain;
    }

    public short getCaloriesGain() {
        return caloriesGain;
    }

    public short getSpeed() {
        return speed;
    }

    public short getStrokesGain() {
        return strokesGain;
    }

    public void setDistanceGain(int distanceGain) {
        this.distanceGain = distanceGain;
    }

    public void setCaloriesGain(short caloriesGain) {
        this.caloriesGain = caloriesGain;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setStrokesGain(short strokesGain) {
        this.strokesGain = strokesGain;
    }
}

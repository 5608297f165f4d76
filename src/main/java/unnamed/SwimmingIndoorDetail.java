package unnamed;

public class SwimmingIndoorDetail {
    public int year;
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;
    public int distanceGain;
    public short caloriesGain;
    public short speed;
    public short strokesGain;
    public short heartRate;
    public int timeGain;
    public byte dummy;


    public int getYear() {
        return year;
    }

    public short getMonth() {
        return month;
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

    public short getSecond() {
        return second;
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

    public short getHeartRate() {
        return heartRate;
    }

    public int getTimeGain() {
        return timeGain;
    }

    public byte getDummy() {
        return dummy;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(short month) {
        this.month = month;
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

    public void setSecond(short second) {
        this.second = second;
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

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public void setTimeGain(int timeGain) {
        this.timeGain = timeGain;
    }

    public void setDummy(byte dummy) {
        this.dummy = dummy;
    }
}

package unnamed;

public class IndoorSampleData {
    public int year;
    public short month;
    public short day;
    public short hour;
    public short minute;
    public short second;
    public int distanceGain;
    public int caloriesGain;
    public short speed;
    public short stepsGain;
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

    public int getCaloriesGain() {
        return caloriesGain;
    }

    public short getSpeed() {
        return speed;
    }

    public short getStepsGain() {
        return stepsGain;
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

    public void setCaloriesGain(int caloriesGain) {
        this.caloriesGain = caloriesGain;
    }

    public void setSpeed(short speed) {
        this.speed = speed;
    }

    public void setStepsGain(short stepsGain) {
        this.stepsGain = stepsGain;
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

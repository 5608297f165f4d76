package unnamed;

/**
 * One lap of a ride: start and end, speeds, totals, heart rate, power and zone times.
 */
public class LapMetrics {
    private long startTime;
    private long endTime;
    private int averageSpeed;
    private long maximumSpeed;
    private int calories;
    private int steps;
    private int strokes;
    private int maxHeartRate;
    private int cadence;
    private int zone1;
    private int altitude;
    private int distance;
    private short heartRate;
    private short power;
    private short zone2;
    private short zone3;
    private short zone4;
    private short zone5;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public long getMaximumSpeed() {
        return maximumSpeed;
    }

    public void setMaximumSpeed(long maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getStrokes() {
        return strokes;
    }

    public void setStrokes(int strokes) {
        this.strokes = strokes;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public int getZone1() {
        return zone1;
    }

    public void setZone1(int zone1) {
        this.zone1 = zone1;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }

    public short getPower() {
        return power;
    }

    public void setPower(short power) {
        this.power = power;
    }

    public short getZone2() {
        return zone2;
    }

    public void setZone2(short zone2) {
        this.zone2 = zone2;
    }

    public short getZone3() {
        return zone3;
    }

    public void setZone3(short zone3) {
        this.zone3 = zone3;
    }

    public short getZone4() {
        return zone4;
    }

    public void setZone4(short zone4) {
        this.zone4 = zone4;
    }

    public short getZone5() {
        return zone5;
    }

    public void setZone5(short zone5) {
        this.zone5 = zone5;
    }
}

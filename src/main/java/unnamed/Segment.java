package unnamed;

/**
 * One five-minute slot of a day's record from the watch: the heart rate measured in it, 0 when
 * none was.
 */
public class Segment {
    public short heartRate;

    public short getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }
}

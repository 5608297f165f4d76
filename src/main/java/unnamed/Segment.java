package unnamed;

/**
 * One five-minute heart-rate value of a day's record.
 */
public class Segment {
    private short value;

    public short getHeartRate() {
        return value;
    }

    public void setValue(short value) {
        this.value = value;
    }
}

package unnamed;

/**
 * The watch's heart-rate monitor state (0x58): whether it is on, and the current rate.
 */
public class HeartRateReading {
    private boolean available;
    private short heartRate;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public short getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(short heartRate) {
        this.heartRate = heartRate;
    }
}

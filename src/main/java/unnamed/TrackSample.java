/*
 * Holds one sample's values in plain fields with no logic of its own.
 */
package unnamed;

/**
 * One point of a route file: position, altitude, accuracy, speed and time.
 */
public class TrackSample {
    /**
     * The position values are boxed Doubles, so they stay null until set. Only these three fields
     * have setters.
     */
    private Double latitude;
    private Double longitude;
    private Double altitude;
    /**
     * Accuracy, speed and time have getters only. Being primitives, they read 0 unless written
     * some other way.
     */
    private float accuracy;
    /**
     * As a short, speed holds only -32768 to 32767.
     */
    private short speed;
    private int time;

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public short getSpeed() {
        return speed;
    }

    public int getTime() {
        return time;
    }
}

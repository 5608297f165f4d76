/*
 * Mutable record of a label, heart rate and cadence as ints, and speed and distance as floats,
 * read and written through plain getters and setters or the public fields directly.
 */
package unnamed;

public class DailySummary {
    /**
     * The fields are public, so the setters are not the only way values change, and any field
     * never set stays 0 or null.
     */
    public int heartRate,
        cadence;
    public float
        speed,
        distance;

    public String label;

    // Getters
    public float getSpeed () {
        return speed;
    }
    public int getHeartRate () {
        return heartRate;
    }
    public float getDistance () {
        return distance;
    }
    public int getCadence () {
        return cadence;
    }
    public String getLabel () {
        return label;
    }

    //  Setters
    public void setSpeed (float speed) {
        this.speed = speed;
    }
    public void setHeartRate (int heartRate) {
        this.heartRate = heartRate;
    }
    public void setDistance (float distance) {
        this.distance = distance;
    }
    public void setCadence (int cadence) {
        this.cadence = cadence;
    }
    public void setLabel (String label) {
        this.label = label;
    }
}

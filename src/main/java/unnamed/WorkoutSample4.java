package unnamed;

public class WorkoutSample4 {
    public int heartRate;
    public float speed;
    public int cadence;
    public float distance;
    public String label;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getDistance() {
        return distance;
    }

    public int getCadence() {
        return cadence;
    }

    public float getSpeed() {
        return speed;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getLabel() {
        return label;
    }
}

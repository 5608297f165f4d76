package unnamed;

public class CyclingLap {
    public long time;
    public float totalDistance;
    public float averageSpeed;

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }
}

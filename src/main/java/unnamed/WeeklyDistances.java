package unnamed;

public class WeeklyDistances {
    public float totalWalkDistance;
    public float totalRunDistance;
    public float totalCycleDistance;
    public float totalSwimmingDistance;
    public float totalBikingDistance;
    public float totalHikingDistance;
    public String week;

    public void setTotalWalkDistance(float totalWalkDistance) {
        this.totalWalkDistance = totalWalkDistance;
    }

    public void setTotalRunDistance(float totalRunDistance) {
        this.totalRunDistance = totalRunDistance;
    }

    public void setTotalCycleDistance(float totalCycleDistance) {
        this.totalCycleDistance = totalCycleDistance;
    }

    public void setTotalSwimmingDistance(float totalSwimmingDistance) {
        this.totalSwimmingDistance = totalSwimmingDistance;
    }

    public void setTotalBikingDistance(float totalBikingDistance) {
        this.totalBikingDistance = totalBikingDistance;
    }

    public void setTotalHikingDistance(float totalHikingDistance) {
        this.totalHikingDistance = totalHikingDistance;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

package unnamed;

public class LapMetrics {
    public long lapSplitTime;
    public long lapMovingTime;
    public int lapTotalDistance;
    public float lapTotalCalories;
    public int lapZone1Time;
    public int lapZone2Time;
    public int lapZone3Time;
    public int lapZone4Time;
    public int lapZone5Time;
    public int lapOutZoneTime;
    public float lapAverageSpeed;
    public float lapMaximumSpeed;
    public short lapAveragePower;
    public short lapMaximumPower;
    public short lapAverageCadence;
    public short lapMaximumCadence;
    public short lapAverageHeartRate;
    public short lapMaximumHeartRate;

    public long getLapSplitTime() {
        return lapSplitTime;
    }

    public long getLapMovingTime() {
        return lapMovingTime;
    }

    public int getLapTotalDistance() {
        return lapTotalDistance;
    }

    public float getLapTotalCalories() {
        return lapTotalCalories;
    }

    public int getLapZone1Time() {
        return lapZone1Time;
    }

    public int getLapZone2Time() {
        return lapZone2Time;
    }

    public int getLapZone3Time() {
        return lapZone3Time;
    }

    public int getLapZone4Time() {
        return lapZone4Time;
    }

    public int getLapZone5Time() {
        return lapZone5Time;
    }

    public int getLapOutZoneTime() {
        return lapOutZoneTime;
    }

    public float getLapAverageSpeed() {
        return lapAverageSpeed;
    }

    public float getLapMaximumSpeed() {
        return lapMaximumSpeed;
    }

    public short getLapAveragePower() {
        return lapAveragePower;
    }

    public short getLapMaximumPower() {
        return lapMaximumPower;
    }

    public short getLapAverageCadence() {
        return lapAverageCadence;
    }

    public short getLapMaximumCadence() {
        return lapMaximumCadence;
    }

    public short getLapAverageHeartRate() {
        return lapAverageHeartRate;
    }

    public short getLapMaximumHeartRate() {
        return lapMaximumHeartRate;
    }

    public void setLapSplitTime(long lapSplitTime) {
        this.lapSplitTime = lapSplitTime;
    }

    public void setLapMovingTime(long lapMovingTime) {
        this.lapMovingTime = lapMovingTime;
    }

    public void setLapTotalDistance(int lapTotalDistance) {
        this.lapTotalDistance = lapTotalDistance;
    }

    public void setLapTotalCalories(float lapTotalCalories) {
        this.lapTotalCalories = lapTotalCalories;
    }

    public void setLapZone1Time(int lapZone1Time) {
        this.lapZone1Time = lapZone1Time;
    }

    public void setLapZone2Time(int lapZone2Time) {
        this.lapZone2Time = lapZone2Time;
    }

    public void setLapZone3Time(int lapZone3Time) {
        this.lapZone3Time = lapZone3Time;
    }

    public void setLapZone4Time(int lapZone4Time) {
        this.lapZone4Time = lapZone4Time;
    }

    public void setLapZone5Time(int lapZone5Time) {
        this.lapZone5Time = lapZone5Time;
    }

    public void setLapOutZoneTime(int lapOutZoneTime) {
        this.lapOutZoneTime = lapOutZoneTime;
    }

    public void setLapAverageSpeed(float lapAverageSpeed) {
        this.lapAverageSpeed = lapAverageSpeed;
    }

    public void setLapMaximumSpeed(float lapMaximumSpeed) {
        this.lapMaximumSpeed = lapMaximumSpeed;
    }

    public void setLapAveragePower(short lapAveragePower) {
        this.lapAveragePower = lapAveragePower;
    }

    public void setLapMaximumPower(short lapMaximumPower) {
        this.lapMaximumPower = lapMaximumPower;
    }

    public void setLapAverageCadence(short lapAverageCadence) {
        this.lapAverageCadence = lapAverageCadence;
    }

    public void setLapMaximumCadence(short lapMaximumCadence) {
        this.lapMaximumCadence = lapMaximumCadence;
    }

    public void setLapAverageHeartRate(short lapAverageHeartRate) {
        this.lapAverageHeartRate = lapAverageHeartRate;
    }

    public void setLapMaximumHeartRate(short lapMaximumHeartRate) {
        this.lapMaximumHeartRate = lapMaximumHeartRate;
    }
}

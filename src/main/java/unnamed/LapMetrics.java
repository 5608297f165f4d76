package unnamed;

public class LapMetrics {
    public long lapSplitTime;
    public long lapMovingTime;
    public long lapTotalDistance;
    public double lapTotalCalories;
    public long lapZone1Time;
    public long lapZone2Time;
    public long lapZone3Time;
    public long lapZone4Time;
    public long lapZone5Time;
    public long lapOutZoneTime;
    public double lapAverageSpeed;
    public double lapMaximumSpeed;
    public long lapAveragePower;
    public long lapMaximumPower;
    public long lapAverageCadence;
    public long lapMaximumCadence;
    public long lapAverageHeartRate;
    public long lapMaximumHeartRate;

    public long getLapSplitTime() {
        return lapSplitTime;
    }

    public long getLapMovingTime() {
        return lapMovingTime;
    }

    public long getLapTotalDistance() {
        return lapTotalDistance;
    }

    public double getLapTotalCalories() {
        return lapTotalCalories;
    }

    public long getLapZone1Time() {
        return lapZone1Time;
    }

    public long getLapZone2Time() {
        return lapZone2Time;
    }

    public long getLapZone3Time() {
        return lapZone3Time;
    }

    public long getLapZone4Time() {
        return lapZone4Time;
    }

    public long getLapZone5Time() {
        return lapZone5Time;
    }

    public long getLapOutZoneTime() {
        return lapOutZoneTime;
    }

    public double getLapAverageSpeed() {
        return lapAverageSpeed;
    }

    public double getLapMaximumSpeed() {
        return lapMaximumSpeed;
    }

    public long getLapAveragePower() {
        return lapAveragePower;
    }

    public long getLapMaximumPower() {
        return lapMaximumPower;
    }

    public long getLapAverageCadence() {
        return lapAverageCadence;
    }

    public long getLapMaximumCadence() {
        return lapMaximumCadence;
    }

    public long getLapAverageHeartRate() {
        return lapAverageHeartRate;
    }

    public long getLapMaximumHeartRate() {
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

package unnamed;

import java.util.List;

public class ActivityVariantB extends ActivityRecord3 {
    public List<WorkoutSummary2> walkingRunningLapDataModels;
    public List<IndoorSampleData> indoorWalkingRunningSampleDataModels;
    public byte totalLaps;
    public int totalSteps;
    public int totalDistance;
    public int totalCalories;
    public int zone1Time;
    public int zone2Time;
    public int zone3Time;
    public int zone4Time;
    public int zone5Time;
    public int outZoneTime;
    public short averageSpeed;
    public short maximumSpeed;
    public short averageHeartRate;
    public short maximumHeartRate;
    public int userGoalSteps;
    public short userGoalDistance;
    public short userGoalCalories;
    public short userGoalTime;
    public short userStrideLength;
    public byte autoLapDistance;
    public int averageHeartRateCount;
    public int averageHeartRateTime;
    public int averageSpeedCount;
    public int averageSpeedTime;
    public List<TrackPoint3> outdoorWalkingRunningSampleDataModels;


    public byte getTotalLaps() {
        return totalLaps;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getZone1Time() {
        return zone1Time;
    }

    public int getZone2Time() {
        return zone2Time;
    }

    public int getZone3Time() {
        return zone3Time;
    }

    public int getZone4Time() {
        return zone4Time;
    }

    public int getZone5Time() {
        return zone5Time;
    }

    public int getOutZoneTime() {
        return outZoneTime;
    }

    public short getAverageSpeed() {
        return averageSpeed;
    }

    public short getMaximumSpeed() {
        return maximumSpeed;
    }

    public short getAverageHeartRate() {
        return averageHeartRate;
    }

    public short getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public int getUserGoalSteps() {
        return userGoalSteps;
    }

    public short getUserGoalDistance() {
        return userGoalDistance;
    }

    public short getUserGoalCalories() {
        return userGoalCalories;
    }

    public short getUserGoalTime() {
        return userGoalTime;
    }

    public short getUserStrideLength() {
        return userStrideLength;
    }

    public byte getAutoLapDistance() {
        return autoLapDistance;
    }

    public int getAverageHeartRateCount() {
        return averageHeartRateCount;
    }

    public int getAverageHeartRateTime() {
        return averageHeartRateTime;
    }

    public int getAverageSpeedCount() {
        return averageSpeedCount;
    }

    public int getAverageSpeedTime() {
        return averageSpeedTime;
    }

    public void setTotalLaps(byte totalLaps) {
        this.totalLaps = totalLaps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setZone1Time(int zone1Time) {
        this.zone1Time = zone1Time;
    }

    public void setZone2Time(int zone2Time) {
        this.zone2Time = zone2Time;
    }

    public void setZone3Time(int zone3Time) {
        this.zone3Time = zone3Time;
    }

    public void setZone4Time(int zone4Time) {
        this.zone4Time = zone4Time;
    }

    public void setZone5Time(int zone5Time) {
        this.zone5Time = zone5Time;
    }

    public void setOutZoneTime(int outZoneTime) {
        this.outZoneTime = outZoneTime;
    }

    public void setAverageSpeed(short averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setMaximumSpeed(short maximumSpeed) {
        this.maximumSpeed = maximumSpeed;
    }

    public void setAverageHeartRate(short averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public void setMaximumHeartRate(short maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public void setUserGoalSteps(int userGoalSteps) {
        this.userGoalSteps = userGoalSteps;
    }

    public void setUserGoalDistance(short userGoalDistance) {
        this.userGoalDistance = userGoalDistance;
    }

    public void setUserGoalCalories(short userGoalCalories) {
        this.userGoalCalories = userGoalCalories;
    }

    public void setUserGoalTime(short userGoalTime) {
        this.userGoalTime = userGoalTime;
    }

    public void setUserStrideLength(short userStrideLength) {
        this.userStrideLength = userStrideLength;
    }

    public void setAutoLapDistance(byte autoLapDistance) {
        this.autoLapDistance = autoLapDistance;
    }

    public void setAverageHeartRateCount(int averageHeartRateCount) {
        this.averageHeartRateCount = averageHeartRateCount;
    }

    public void setAverageHeartRateTime(int averageHeartRateTime) {
        this.averageHeartRateTime = averageHeartRateTime;
    }

    public void setAverageSpeedCount(int averageSpeedCount) {
        this.averageSpeedCount = averageSpeedCount;
    }

    public void setAverageSpeedTime(int averageSpeedTime) {
        this.averageSpeedTime = averageSpeedTime;
    }

    public void setOutdoorWalkingRunningSampleDataModels(List<TrackPoint3> outdoorWalkingRunningSampleDataModels) {
        this.outdoorWalkingRunningSampleDataModels = outdoorWalkingRunningSampleDataModels;
    }

    public List<TrackPoint3> getOutdoorWalkingRunningSampleDataModels() {
        return outdoorWalkingRunningSampleDataModels;
    }

    public void setWalkingRunningLapDataModels(List<WorkoutSummary2> walkingRunningLapDataModels) {
        this.walkingRunningLapDataModels = walkingRunningLapDataModels;
    }

    public void setIndoorWalkingRunningSampleDataModels(List<IndoorSampleData> indoorWalkingRunningSampleDataModels) {
        this.indoorWalkingRunningSampleDataModels = indoorWalkingRunningSampleDataModels;
    }

    public List<WorkoutSummary2> getWalkingRunningLapDataModels() {
        return walkingRunningLapDataModels;
    }

    public List<IndoorSampleData> getIndoorWalkingRunningSampleDataModels() {
        return indoorWalkingRunningSampleDataModels;
    }
}

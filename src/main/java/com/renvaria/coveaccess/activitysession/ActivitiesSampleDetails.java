/*
 * Holds the measurements shared by every recorded activity: session totals, heart rate and speed
 * figures, sampling settings, heart rate zone lists, targets, and nested lap and activity logs.
 * BikingActivityDetails, CycleActivityDetails and HikingActivityDetails extend it. Gson writes and
 * reads these inherited fields together with each subclass's own fields as one flat JSON object.
 * Each field's JSON key is its @SerializedName, so renaming a Java field leaves the wire format
 * unchanged, while editing the annotation string changes it. Nothing is checked or derived here:
 * each value is exactly what a setter or the parsed JSON supplied.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What every sport's details carry: totals, heart rate and speed figures, the sampling, the heart
 * rate zones, the goals and the sample logs.
 */
public class ActivitiesSampleDetails {

    @Expose
    @SerializedName("activityTime")
    private Integer activityTime;

    @Expose
    @SerializedName("duration")
    private Integer duration;

    @Expose
    @SerializedName("elapsedTime")
    private Integer elapsedTime;

    /**
     * Starts at 0 rather than null, unlike the other fields. An object whose steps were never set
     * therefore serializes 0. JSON without this key also leaves 0, because Gson builds the object
     * through the default constructor, which runs this initializer.
     */
    @Expose
    @SerializedName("totalSteps")
    private Integer totalSteps = 0;

    @Expose
    @SerializedName("totalDistance")
    private Float totalDistance;

    @Expose
    @SerializedName("totalCalories")
    private Float totalCalories;

    @Expose
    @SerializedName("avgHeartRate")
    private Integer avgHeartRate;

    @Expose
    @SerializedName("maxHeartRate")
    private Integer maxHeartRate;

    @Expose
    @SerializedName("minHeartRate")
    private Integer minHeartRate;

    @Expose
    @SerializedName("avgSpeed")
    private Float avgSpeed;

    @Expose
    @SerializedName("maxSpeed")
    private Float maxSpeed;

    @Expose
    @SerializedName("sampleCount")
    private Integer sampleCount;

    @Expose
    @SerializedName("sampleRate")
    private Integer sampleRate;

    /**
     * hrZoneRanges and zoneTimes are independent lists, and nothing here keeps their lengths
     * equal. Code that pairs them by index has to check both sizes.
     */
    @Expose
    @SerializedName("hrZoneRanges")
    private List<Integer> hrZoneRanges;

    @Expose
    @SerializedName("zoneTimes")
    private List<Integer> zoneTimes;

    @Expose
    @SerializedName("targets")
    private List<Target> targets;

    @Expose
    @SerializedName("activitySite")
    private String activitySite;

    /**
     * Gson maps each JSON array element to one TraqActivityLogs entry, and lapLogs does the same
     * with ActivityLapsData. An absent key leaves the list null, not empty.
     */
    @Expose
    @SerializedName("activityLogs")
    private List<TraqActivityLogs> activityLogs;

    @Expose
    @SerializedName("lapLogs")
    private List<ActivityLapsData> lapLogs;

    public Integer getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Integer activityTime) {
        this.activityTime = activityTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * There is no matching setter in this class, so from Java this value is only ever filled when
     * Gson parses JSON.
     */
    public Integer getElapsedTime() {
        return elapsedTime;
    }

    public Integer getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    public Float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Float getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(Float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public Integer getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(Integer minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public Float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(Float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public Float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public Integer getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(Integer sampleCount) {
        this.sampleCount = sampleCount;
    }

    public Integer getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public List<Integer> getHrZoneRanges() {
        return hrZoneRanges;
    }

    public void setHrZoneRanges(List<Integer> hrZoneRanges) {
        this.hrZoneRanges = hrZoneRanges;
    }

    public List<Integer> getZoneTimes() {
        return zoneTimes;
    }

    public void setZoneTimes(List<Integer> zoneTimes) {
        this.zoneTimes = zoneTimes;
    }

    public List<Target> getTargets() {
        return targets;
    }

    public void setTargets(List<Target> targets) {
        this.targets = targets;
    }

    public String getActivitySite() {
        return activitySite;
    }

    public void setActivitySite(String activitySite) {
        this.activitySite = activitySite;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object. The other list getters behave the same way.
     */
    public List<TraqActivityLogs> getActivityLogs() {
        return activityLogs;
    }

    public void setActivityLogs(List<TraqActivityLogs> activityLogs) {
        this.activityLogs = activityLogs;
    }

    public List<ActivityLapsData> getLapLogs() {
        return lapLogs;
    }

    public void setLapLogs(List<ActivityLapsData> lapLogs) {
        this.lapLogs = lapLogs;
    }
}

/*
 * Holds one day's figures for one activity type as Gson-mapped fields. These are the value and day
 * value, calories, time and distance, elevation, the speed, cadence, rpm and power averages and
 * maxima, the heart-rate statistics and zones, targets, units and the time log. Every number is a
 * wrapper type, so a figure the JSON omits stays null and must be null-checked before unboxing.
 * Nothing here ties which fields are set to activityType, so every entry has the same shape
 * whatever its type.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day's figures for one activity type (value counted in unit); for heart rate, the day's
 * minimum, maximum, average and resting rate and the hourly logs.
 */
public class FitnessDatum {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("activityType")
    private String activityType;

    /**
     * This field has a setter but no getter, so the unit travels in the JSON but nothing in this
     * class reads it.
     */
    @Expose
    @SerializedName("unit")
    private String unit;

    /**
     * dayValue is a separate Integer from value, and nothing here derives one from the other.
     */
    @Expose
    @SerializedName("value")
    private Integer value;

    @Expose
    @SerializedName("dayValue")
    private Integer dayValue;

    /**
     * Calories is a Float and the two speeds are Doubles; every other figure is a whole-number
     * Integer.
     */
    @Expose
    @SerializedName("calories")
    private Float calories;

    @Expose
    @SerializedName("activityTime")
    private Integer activityTime;

    @Expose
    @SerializedName("distance")
    private Integer distance;

    @Expose
    @SerializedName("elevationGain")
    private Integer elevationGain;

    @Expose
    @SerializedName("elevationLoss")
    private Integer elevationLoss;

    @Expose
    @SerializedName("averageSpeed")
    private Double averageSpeed;

    @Expose
    @SerializedName("maxSpeed")
    private Double maxSpeed;

    @Expose
    @SerializedName("averageCadence")
    private Integer averageCadence;

    @Expose
    @SerializedName("maxCadence")
    private Integer maxCadence;

    @Expose
    @SerializedName("averageRpm")
    private Integer averageRpm;

    @Expose
    @SerializedName("maxRpm")
    private Integer maxRpm;

    @Expose
    @SerializedName("averagePower")
    private Integer averagePower;

    @Expose
    @SerializedName("maxPower")
    private Integer maxPower;

    /**
     * The four heart-rate statistics have no getters. K and J set the minimum and average, and
     * setMaxValue sets the maximum. restingValue has no accessor at all, so only Gson fills it
     * from JSON.
     */
    @Expose
    @SerializedName("minValue")
    private Integer minValue;

    @Expose
    @SerializedName("maxValue")
    private Integer maxValue;

    @Expose
    @SerializedName("avgValue")
    private Integer avgValue;

    @Expose
    @SerializedName("restingValue")
    private Integer restingValue;

    /**
     * C and D set the zone distribution and zone limits, which have no getters. Both lists are
     * stored as handed in, and nothing checks how their lengths relate.
     */
    @Expose
    @SerializedName("zoneDistribution")
    private List<Integer> zoneDistribution;

    @Expose
    @SerializedName("zoneLimits")
    private List<Integer> zoneLimits;

    /**
     * Only Gson and List are imported, so Target resolves to a type in this package, not the
     * activitysession Target. The list is shared with callers, not copied.
     */
    @Expose
    @SerializedName("targets")
    private List<Target> targets;

    /**
     * BaseUnits and TimeLog here are this package's types for the same reason; baseUnits has only
     * a setter.
     */
    @Expose
    @SerializedName("baseUnits")
    private BaseUnits baseUnits;

    @Expose
    @SerializedName("timeLog")
    private TimeLog timeLog;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getDayValue() {
        return dayValue;
    }

    public void setDayValue(Integer dayValue) {
        this.dayValue = dayValue;
    }

    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public Integer getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(Integer activityTime) {
        this.activityTime = activityTime;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getElevationGain() {
        return elevationGain;
    }

    public void setElevationGain(Integer elevationGain) {
        this.elevationGain = elevationGain;
    }

    public Integer getElevationLoss() {
        return elevationLoss;
    }

    public void setElevationLoss(Integer elevationLoss) {
        this.elevationLoss = elevationLoss;
    }

    public Double getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(Double averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public Integer getAverageCadence() {
        return averageCadence;
    }

    public void setAverageCadence(Integer averageCadence) {
        this.averageCadence = averageCadence;
    }

    public Integer getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
    }

    public Integer getAverageRpm() {
        return averageRpm;
    }

    public void setAverageRpm(Integer averageRpm) {
        this.averageRpm = averageRpm;
    }

    public Integer getMaxRpm() {
        return maxRpm;
    }

    public void setMaxRpm(Integer maxRpm) {
        this.maxRpm = maxRpm;
    }

    /**
     * Stores the minimum as given, with no check against maxValue, so a minimum above the maximum
     * is kept.
     */
    public void K(Integer minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
    }

    public void J(Integer avgValue) {
        this.avgValue = avgValue;
    }

    public void C(List<Integer> zoneDistribution) {
        this.zoneDistribution = zoneDistribution;
    }

    public void D(List<Integer> zoneLimits) {
        this.zoneLimits = zoneLimits;
    }

    public List<Target> getTargets() {
        return targets;
    }

    public void setTargets(List<Target> targets) {
        this.targets = targets;
    }

    public void setBaseUnits(BaseUnits baseUnits) {
        this.baseUnits = baseUnits;
    }

    public TimeLog getTimeLog() {
        return timeLog;
    }

    public void setTimeLog(TimeLog timeLog) {
        this.timeLog = timeLog;
    }

    public Integer getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(Integer averagePower) {
        this.averagePower = averagePower;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(Integer maxPower) {
        this.maxPower = maxPower;
    }
}

/*
 * Carries the values a device reported for a session along with the settings it recorded under.
 * These include training results (recovery time, aerobic and anaerobic effect, training load,
 * vo2Max), record and sampling intervals, and the counts and times behind the heart rate and speed
 * averages. It also holds lower and upper limits for cadence, power, speed and heart rate. The
 * class is a plain Gson-mapped bean with no logic: each field holds exactly what a setter or the
 * parsed JSON gave it, and an absent key leaves null.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Values the watch computed for the session and the limits it used.
 */
public class DeviceSpecificParams {

    /**
     * These five result values are whole numbers. A fractional JSON number for any of them makes
     * Gson's integer parsing fail rather than round.
     */
    @Expose
    @SerializedName("recoveryTime")
    private Integer recoveryTime;

    @Expose
    @SerializedName("aerobicEffect")
    private Integer aerobicEffect;

    @Expose
    @SerializedName("anaerobicEffect")
    private Integer anaerobicEffect;

    @Expose
    @SerializedName("trainingLoad")
    private Integer trainingLoad;

    @Expose
    @SerializedName("vo2Max")
    private Integer vo2Max;

    /**
     * recordInterval and samplingInterval are stored independently. Nothing here relates them to
     * each other or to sampleRate in ActivitiesSampleDetails.
     */
    @Expose
    @SerializedName("recordInterval")
    private Integer recordInterval;

    @Expose
    @SerializedName("samplingInterval")
    private Integer samplingInterval;

    /**
     * Has a getter but no setter, so it is filled only from parsed JSON. OtherParams keeps its own
     * separate strokeLength.
     */
    @Expose
    @SerializedName("strokeLength")
    private Integer strokeLength;

    /**
     * Each average is described by a count field and a time field. They can be set independently,
     * and nothing keeps the two consistent.
     */
    @Expose
    @SerializedName("averageHeartRateCount")
    private Integer averageHeartRateCount;

    @Expose
    @SerializedName("averageHeartRateTime")
    private Integer averageHeartRateTime;

    @Expose
    @SerializedName("averageSpeedCount")
    private Integer averageSpeedCount;

    @Expose
    @SerializedName("averageSpeedTime")
    private Integer averageSpeedTime;

    /**
     * The lower and upper limits are plain pairs. Nothing ensures the lower value does not exceed
     * the upper, and either one may be null while the other is set.
     */
    @Expose
    @SerializedName("cadenceLowerLimit")
    private Integer cadenceLowerLimit;

    @Expose
    @SerializedName("cadenceUpperLimit")
    private Integer cadenceUpperLimit;

    @Expose
    @SerializedName("powerLowerLimit")
    private Integer powerLowerLimit;

    @Expose
    @SerializedName("powerUpperLimit")
    private Integer powerUpperLimit;

    @Expose
    @SerializedName("speedLowerLimit")
    private Integer speedLowerLimit;

    @Expose
    @SerializedName("speedUpperLimit")
    private Integer speedUpperLimit;

    /**
     * Unlike the other limit pairs, the heart rate limits have setters but no getters in this
     * class. Java code can write them, but can only read them back through the serialized JSON.
     */
    @Expose
    @SerializedName("heartRateLowerLimit")
    private Integer heartRateLowerLimit;

    @Expose
    @SerializedName("heartRateUpperLimit")
    private Integer heartRateUpperLimit;

    public Integer getRecoveryTime() {
        return recoveryTime;
    }

    public Integer getAerobicEffect() {
        return aerobicEffect;
    }

    public Integer getAnaerobicEffect() {
        return anaerobicEffect;
    }

    public Integer getTrainingLoad() {
        return trainingLoad;
    }

    public Integer getVo2Max() {
        return vo2Max;
    }

    public Integer getRecordInterval() {
        return recordInterval;
    }

    public void setRecordInterval(Integer recordInterval) {
        this.recordInterval = recordInterval;
    }

    public Integer getSamplingInterval() {
        return samplingInterval;
    }

    public void setSamplingInterval(Integer samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    public Integer getStrokeLength() {
        return strokeLength;
    }

    public Integer getAverageHeartRateCount() {
        return averageHeartRateCount;
    }

    public void setAverageHeartRateCount(Integer averageHeartRateCount) {
        this.averageHeartRateCount = averageHeartRateCount;
    }

    public Integer getAverageHeartRateTime() {
        return averageHeartRateTime;
    }

    public void setAverageHeartRateTime(Integer averageHeartRateTime) {
        this.averageHeartRateTime = averageHeartRateTime;
    }

    public Integer getAverageSpeedCount() {
        return averageSpeedCount;
    }

    public void setAverageSpeedCount(Integer averageSpeedCount) {
        this.averageSpeedCount = averageSpeedCount;
    }

    public Integer getAverageSpeedTime() {
        return averageSpeedTime;
    }

    public void setAverageSpeedTime(Integer averageSpeedTime) {
        this.averageSpeedTime = averageSpeedTime;
    }

    public Integer getCadenceLowerLimit() {
        return cadenceLowerLimit;
    }

    public void setCadenceLowerLimit(Integer cadenceLowerLimit) {
        this.cadenceLowerLimit = cadenceLowerLimit;
    }

    public Integer getCadenceUpperLimit() {
        return cadenceUpperLimit;
    }

    public void setCadenceUpperLimit(Integer cadenceUpperLimit) {
        this.cadenceUpperLimit = cadenceUpperLimit;
    }

    public Integer getPowerLowerLimit() {
        return powerLowerLimit;
    }

    public void setPowerLowerLimit(Integer powerLowerLimit) {
        this.powerLowerLimit = powerLowerLimit;
    }

    public Integer getPowerUpperLimit() {
        return powerUpperLimit;
    }

    public void setPowerUpperLimit(Integer powerUpperLimit) {
        this.powerUpperLimit = powerUpperLimit;
    }

    public Integer getSpeedLowerLimit() {
        return speedLowerLimit;
    }

    public void setSpeedLowerLimit(Integer speedLowerLimit) {
        this.speedLowerLimit = speedLowerLimit;
    }

    public Integer getSpeedUpperLimit() {
        return speedUpperLimit;
    }

    public void setSpeedUpperLimit(Integer speedUpperLimit) {
        this.speedUpperLimit = speedUpperLimit;
    }

    public void setHeartRateLowerLimit(Integer heartRateLowerLimit) {
        this.heartRateLowerLimit = heartRateLowerLimit;
    }

    public void setHeartRateUpperLimit(Integer heartRateUpperLimit) {
        this.heartRateUpperLimit = heartRateUpperLimit;
    }

    public void setRecoveryTime(Integer recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setAerobicEffect(Integer aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
    }

    public void setAnaerobicEffect(Integer anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }

    public void setTrainingLoad(Integer trainingLoad) {
        this.trainingLoad = trainingLoad;
    }

    public void setVo2Max(Integer vo2Max) {
        this.vo2Max = vo2Max;
    }
}

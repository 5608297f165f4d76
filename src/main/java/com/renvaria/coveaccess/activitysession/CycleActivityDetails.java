/*
 * Extends ActivitiesSampleDetails with cadence, power, a revolution count, elevation gain and a
 * mode string. Gson serializes all of these into the same flat JSON object as the inherited
 * fields.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A ride with cadence and power.
 */
public class CycleActivityDetails extends ActivitiesSampleDetails {

    /**
     * The average and maximum pairs are stored as given, with no check that an average stays at or
     * below its maximum.
     */
    @Expose
    @SerializedName("avgCadence")
    private Integer avgCadence;

    @Expose
    @SerializedName("maxCadence")
    private Integer maxCadence;

    @Expose
    @SerializedName("avgPower")
    private Integer avgPower;

    @Expose
    @SerializedName("maxPower")
    private Integer maxPower;

    @Expose
    @SerializedName("totalRevolutions")
    private Integer totalRevolutions;

    /**
     * This is its own field, separate from elevationGain in BikingActivityDetails. The two classes
     * share only their superclass, so code handling both has to read each one separately.
     */
    @Expose
    @SerializedName("elevationGain")
    private Integer elevationGain;

    /**
     * Free text; no set of allowed modes is defined or checked here.
     */
    @Expose
    @SerializedName("activityMode")
    private String activityMode;

    public Integer getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(Integer avgCadence) {
        this.avgCadence = avgCadence;
    }

    public Integer getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(Integer maxCadence) {
        this.maxCadence = maxCadence;
    }

    public Integer getAvgPower() {
        return avgPower;
    }

    public void setAvgPower(Integer avgPower) {
        this.avgPower = avgPower;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(Integer maxPower) {
        this.maxPower = maxPower;
    }

    public Integer getTotalRevolutions() {
        return totalRevolutions;
    }

    public void setTotalRevolutions(Integer totalRevolutions) {
        this.totalRevolutions = totalRevolutions;
    }

    public Integer getElevationGain() {
        return elevationGain;
    }

    public void setElevationGain(Integer elevationGain) {
        this.elevationGain = elevationGain;
    }

    public String getActivityMode() {
        return activityMode;
    }

    public void setActivityMode(String activityMode) {
        this.activityMode = activityMode;
    }
}

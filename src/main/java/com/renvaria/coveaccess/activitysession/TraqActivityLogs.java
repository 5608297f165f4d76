/*
 * Holds one stretch of samples as Gson-mapped lists that all start at startTime, plus the track as
 * a list of coordinate lists. Each getter and setter stores or returns the list itself, so a
 * caller that edits a returned list edits this object. Nothing here checks that the lists are the
 * same length. Readers that pair entries by index rely on whoever fills the lists to keep the
 * lengths equal.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stretch of samples from startTime on, one list entry per sample interval; coordinates are
 * [longitude, latitude(, altitude)].
 */
public class TraqActivityLogs {

    /**
     * Entry i of each list lies i sample intervals after this time; for example, entry 3 lies
     * three intervals later. The interval length is not stored in this class.
     */
    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("steps")
    private List<Integer> steps;

    @Expose
    @SerializedName("distances")
    private List<Integer> distances;

    /**
     * Calories and speeds are Float lists and the other counts are Integer lists, so calories can
     * carry fractions while distances are whole numbers.
     */
    @Expose
    @SerializedName("calories")
    private List<Float> calories;

    @Expose
    @SerializedName("heartRates")
    private List<Integer> heartRates;

    @Expose
    @SerializedName("speeds")
    private List<Float> speeds;

    @Expose
    @SerializedName("strokes")
    private List<Integer> strokes;

    @Expose
    @SerializedName("power")
    private List<Integer> power;

    @Expose
    @SerializedName("cadence")
    private List<Integer> cadence;

    @Expose
    @SerializedName("altitudeGains")
    private List<Integer> altitudeGains;

    @Expose
    @SerializedName("altitudeLosses")
    private List<Integer> altitudeLosses;

    /**
     * Each inner list holds longitude first, then latitude, then an optional altitude. So [10.5,
     * 20.25] is a point with no altitude, and [10.5, 20.25, 300.0] is a point with one. A reader
     * must check the inner size before reading index 2.
     */
    @Expose
    @SerializedName("coordinates")
    private List<List<Double>> coordinates;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<Integer> getSteps() {
        return steps;
    }

    public void setSteps(List<Integer> steps) {
        this.steps = steps;
    }

    public List<Integer> getDistances() {
        return distances;
    }

    public void setDistances(List<Integer> distances) {
        this.distances = distances;
    }

    public List<Float> getCalories() {
        return calories;
    }

    public void setCalories(List<Float> calories) {
        this.calories = calories;
    }

    public List<Integer> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(List<Integer> heartRates) {
        this.heartRates = heartRates;
    }

    public List<Float> getSpeeds() {
        return speeds;
    }

    public void setSpeeds(List<Float> speeds) {
        this.speeds = speeds;
    }

    public List<Integer> getStrokes() {
        return strokes;
    }

    public void setStrokes(List<Integer> strokes) {
        this.strokes = strokes;
    }

    public List<Integer> getPower() {
        return power;
    }

    public void setPower(List<Integer> power) {
        this.power = power;
    }

    public List<Integer> getCadence() {
        return cadence;
    }

    public void setCadence(List<Integer> cadence) {
        this.cadence = cadence;
    }

    public List<Integer> getAltitudeGains() {
        return altitudeGains;
    }

    public void setAltitudeGains(List<Integer> altitudeGains) {
        this.altitudeGains = altitudeGains;
    }

    public List<Integer> getAltitudeLosses() {
        return altitudeLosses;
    }

    public void setAltitudeLosses(List<Integer> altitudeLosses) {
        this.altitudeLosses = altitudeLosses;
    }

    public List<List<Double>> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<List<Double>> coordinates) {
        this.coordinates = coordinates;
    }
}

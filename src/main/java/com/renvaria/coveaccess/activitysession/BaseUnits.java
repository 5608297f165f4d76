/*
 * Holds the unit name for each of the session's figures, one String per quantity, including body
 * values such as age, height and weight. Every method is a setter, so the class is write-only from
 * Java. Values are set and then leave the object through Gson serialization under the
 * @SerializedName keys.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unit each figure of the session is counted in.
 */
public class BaseUnits {

    /**
     * Any text is accepted; nothing checks that a value names a known unit. A field never set
     * stays null, and Gson leaves it out of the output unless serializeNulls is enabled.
     */
    @Expose
    @SerializedName("activityTime")
    private String activityTime;

    @Expose
    @SerializedName("cadence")
    private String cadence;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("elevation")
    private String elevation;

    @Expose
    @SerializedName("power")
    private String power;

    @Expose
    @SerializedName("sampleRate")
    private String sampleRate;

    @Expose
    @SerializedName("speed")
    private String speed;

    @Expose
    @SerializedName("strideLength")
    private String strideLength;

    @Expose
    @SerializedName("strokeLength")
    private String strokeLength;

    @Expose
    @SerializedName("age")
    private String age;

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("weight")
    private String weight;

    /**
     * Each setter replaces the field outright, with no trimming or validation, so the last call
     * wins.
     */
    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public void setCadence(String cadence) {
        this.cadence = cadence;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setElevation(String elevation) {
        this.elevation = elevation;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSampleRate(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrideLength(String strideLength) {
        this.strideLength = strideLength;
    }

    public void setStrokeLength(String strokeLength) {
        this.strokeLength = strokeLength;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}

package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The unit each figure of the session is counted in.
 */
public class BaseUnits {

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

    public void a(String activityTime) {
        this.activityTime = activityTime;
    }

    public void b(String cadence) {
        this.cadence = cadence;
    }

    public void c(String distance) {
        this.distance = distance;
    }

    public void d(String duration) {
        this.duration = duration;
    }

    public void e(String elevation) {
        this.elevation = elevation;
    }

    public void f(String power) {
        this.power = power;
    }

    public void g(String sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void h(String speed) {
        this.speed = speed;
    }

    public void i(String strideLength) {
        this.strideLength = strideLength;
    }

    public void j(String strokeLength) {
        this.strokeLength = strokeLength;
    }

    public void k(String age) {
        this.age = age;
    }

    public void l(String height) {
        this.height = height;
    }

    public void m(String weight) {
        this.weight = weight;
    }
}

package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Lift-wrist-to-view setting and its active hours. a() to c() read the values, d() to f() set
 * them in the same order.
 */
public class LiftWristToViewBean {

    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startTime")
    private String startTime;

    public Boolean a() {
        return enabled;
    }

    public String b() {
        return endTime;
    }

    public String c() {
        return startTime;
    }

    public void d(Boolean enabled) {
        this.enabled = enabled;
    }

    public void e(String endTime) {
        this.endTime = endTime;
    }

    public void f(String startTime) {
        this.startTime = startTime;
    }
}

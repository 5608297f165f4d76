/*
 * Carries the lift-wrist-to-view switch and its start and end times between Gson and the app. Each
 * of the three fields has a getter and a setter, so a parsed instance can be changed in place.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Lift-wrist-to-view setting and its active hours.
 */
public class LiftWristToViewBean {

    /**
     * Boxed, so an absent key leaves null rather than false.
     */
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startTime")
    private String startTime;

    public Boolean getEnabled() {
        return enabled;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

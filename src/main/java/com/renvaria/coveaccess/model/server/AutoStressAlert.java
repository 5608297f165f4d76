/*
 * Gson reads and writes the alert part of AutoStress: on/off and vibration flags, a start and end
 * time as strings, an interval and a threshold. Every field is boxed, so each one may be null when
 * the server leaves it out.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Alert raised when the measured stress passes the threshold within the active hours.
 */
public class AutoStressAlert {

    @SerializedName("enabled")
    private Boolean enabled;
    /**
     * The times are plain strings and are not parsed here.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("interval")
    private Integer interval;
    /**
     * threshold and interval are Integers, and no range is checked here. Unboxing a null one
     * throws NullPointerException.
     */
    @SerializedName("threshold")
    private Integer threshold;
    @SerializedName("vibration")
    private Boolean vibration;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Integer getThreshold() {
        return threshold;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public Boolean getVibration() {
        return vibration;
    }

    public void setVibration(Boolean vibration) {
        this.vibration = vibration;
    }
}

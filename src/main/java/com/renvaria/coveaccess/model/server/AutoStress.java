/*
 * Holds the automatic stress settings for Gson, with a nested AutoStressAlert. Every field is
 * boxed, so an absent value stays null and does not become false or 0.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Automatic stress measurement: whether it is on, its interval and its alert.
 */
public class AutoStress {

    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("interval")
    private Integer interval;
    @SerializedName("alert")
    private AutoStressAlert alert;

    /**
     * Unboxing a null result into boolean or int throws NullPointerException, so callers must
     * check for null first.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public AutoStressAlert getAlert() {
        return alert;
    }

    public void setAlert(AutoStressAlert alert) {
        this.alert = alert;
    }
}

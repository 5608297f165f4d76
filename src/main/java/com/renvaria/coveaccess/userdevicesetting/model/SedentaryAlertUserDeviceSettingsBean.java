/*
 * Maps the device sedentary alert to and from JSON through Gson @SerializedName keys that match
 * the field names, with a nested Siesta object holding one flag. Primitive booleans read false
 * when absent, while the boxed interval and step threshold and the string times read null, so
 * callers can tell an unset number from zero.
 */
package com.renvaria.coveaccess.userdevicesetting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Sedentary alert of the device: active hours, interval, step threshold and the siesta break.
 */
public class SedentaryAlertUserDeviceSettingsBean {

    @SerializedName("enabled")
    private boolean enabled;
    /**
     * Start and end times are kept as plain strings; no format, and no order between the two, is
     * checked here.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("interval")
    private Integer interval;
    @SerializedName("repeat")
    private boolean repeat;
    @SerializedName("stepThreshold")
    private Integer stepThreshold;
    /**
     * Null when the JSON has no siesta object, so callers must check before reading its flag.
     */
    @SerializedName("siesta")
    private Siesta siesta;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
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

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public Integer getStepThreshold() {
        return stepThreshold;
    }

    public void setStepThreshold(Integer stepThreshold) {
        this.stepThreshold = stepThreshold;
    }

    public Siesta getSiesta() {
        return siesta;
    }

    public void setSiesta(Siesta siesta) {
        this.siesta = siesta;
    }

    /**
     * Break from the alert after lunch.
     */
    public static class Siesta {

        @SerializedName("enabled")
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

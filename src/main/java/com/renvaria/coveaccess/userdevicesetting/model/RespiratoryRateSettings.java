/*
 * Wraps one enabled flag mapped by Gson; a missing key or a new instance leaves it false.
 */
package com.renvaria.coveaccess.userdevicesetting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether respiratory rate measurement is on.
 */
public class RespiratoryRateSettings {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

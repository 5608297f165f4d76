/*
 * Holds a single Gson-mapped enabled flag; because it is a primitive, it reads false when the JSON
 * omits it.
 */
package com.renvaria.coveaccess.userdevicesetting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether automatic SpO2 measurement is on.
 */
public class AutoSpo2Settings {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

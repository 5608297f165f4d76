/*
 * Wraps the list of enabled sports types under the key enabledTypeSports. A missing key leaves the
 * list null, so callers of the getter must check for null.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Activity session setting: the sports types enabled on the device.
 */
public class ActivitySession {

    @SerializedName("enabledTypeSports")
    private List<EnabledTypeSports> enabledTypeSports;

    public List<EnabledTypeSports> getEnabledTypeSports() {
        return enabledTypeSports;
    }

    public void setEnabledTypeSports(List<EnabledTypeSports> enabledTypeSports) {
        this.enabledTypeSports = enabledTypeSports;
    }
}

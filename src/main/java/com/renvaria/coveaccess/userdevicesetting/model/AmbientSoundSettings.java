/*
 * Maps one Gson key, enabled, to a primitive flag that stays false when the key is absent.
 */
package com.renvaria.coveaccess.userdevicesetting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether ambient sound measurement is on.
 */
public class AmbientSoundSettings {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

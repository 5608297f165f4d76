/*
 * Holds the schedule's on/off flag and slot list for Gson.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The time slots in which automatic recognition runs.
 */
public class AutoRecognizeSchedule {

    /**
     * enabled is a primitive with a setter but no getter, so it is always written, and it is false
     * until set.
     */
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("slots")
    private List<AutoRecognizeSlot> slots;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<AutoRecognizeSlot> getSlots() {
        return slots;
    }

    public void setSlots(List<AutoRecognizeSlot> slots) {
        this.slots = slots;
    }
}

/*
 * Top-level payload that pairs one UserInfo with a list of ActivityData entries and renders itself
 * as JSON text through toString.
 */
package com.renvaria.coveaccess.energyscore.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import unnamed.GsonSettings;
import com.google.gson.annotations.SerializedName;

public class EnergyScoreData {

    @SerializedName("userInfo")
    @Expose
    private UserInfo userInfo;

    @SerializedName("activityData")
    @Expose
    private List<ActivityData> activityData = null;

    /**
     * Builds a new GsonSettings on every call and applies serializeNulls before build.
     */
    @Override
    public String toString() {
        GsonSettings builder = new GsonSettings();
        builder.serializeNulls();

        String responseData = builder.build().toJson(this);
        return responseData;
    }
}

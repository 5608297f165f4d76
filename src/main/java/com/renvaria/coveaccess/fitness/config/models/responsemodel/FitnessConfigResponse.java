/*
 * Maps the save reply; its data object has the summary's shape, which lets FitnessConfigApi store
 * the profile id from either reply in the same way.
 */
package com.renvaria.coveaccess.fitness.config.models.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fitness profile the server saved.
 */
public class FitnessConfigResponse {

    @Expose
    @SerializedName("data")
    private FitnessSummaryResponse.Data data;

    @Expose
    @SerializedName("message")
    private String message;

    public FitnessSummaryResponse.Data getData() {
        return data;
    }
}

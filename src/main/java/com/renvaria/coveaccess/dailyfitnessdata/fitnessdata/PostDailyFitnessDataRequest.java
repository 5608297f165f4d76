/*
 * Carries the daily fitness entries to upload as the JSON array fitnessData, filled through
 * setFitnessData.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The daily fitness entries the app uploads.
 */
public class PostDailyFitnessDataRequest {

    @Expose
    @SerializedName("fitnessData")
    private List<FitnessDatum> fitnessData;

    public List<FitnessDatum> getFitnessData() {
        return fitnessData;
    }

    /**
     * Keeps the given list reference, so later changes to that list show in the body.
     */
    public void setFitnessData(List<FitnessDatum> fitnessData) {
        this.fitnessData = fitnessData;
    }
}

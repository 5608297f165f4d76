/*
 * Adds elevation fields for an outdoor ride to the shared ActivitiesSampleDetails data, and Gson
 * writes them in the same JSON object.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An outdoor bike ride.
 */
public class BikingActivityDetails extends ActivitiesSampleDetails {

    @Expose
    @SerializedName("elevationGain")
    private Integer elevationGain;

    @Expose
    @SerializedName("elevationLoss")
    private Integer elevationLoss;

    public void setElevationGain(Integer elevationGain) {
        this.elevationGain = elevationGain;
    }
}

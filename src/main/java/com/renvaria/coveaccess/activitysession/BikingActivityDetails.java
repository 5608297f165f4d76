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

    public Integer getElevationGain() {
        return elevationGain;
    }

    public void setElevationGain(Integer elevationGain) {
        this.elevationGain = elevationGain;
    }

    public Integer getElevationLoss() {
        return elevationLoss;
    }

    public void setElevationLoss(Integer elevationLoss) {
        this.elevationLoss = elevationLoss;
    }
}

/*
 * Adds total strokes and pool length to the shared sample-details type as Gson-mapped Integers,
 * each with a plain getter and setter. A key missing from the JSON leaves its field null.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A swim.
 */
public class SwimActivityDetails extends ActivitiesSampleDetails {

    @Expose
    @SerializedName("totalStrokes")
    private Integer totalStrokes;

    @Expose
    @SerializedName("poolLength")
    private Integer poolLength;

    public Integer getTotalStrokes() {
        return totalStrokes;
    }

    public void setTotalStrokes(Integer totalStrokes) {
        this.totalStrokes = totalStrokes;
    }

    public Integer getPoolLength() {
        return poolLength;
    }

    public void setPoolLength(Integer poolLength) {
        this.poolLength = poolLength;
    }
}

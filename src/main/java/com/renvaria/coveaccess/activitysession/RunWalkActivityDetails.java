/*
 * Adds two Gson-mapped Integers to the shared sample-details type. F returns runMode and G returns
 * runStatus, and neither field has a setter.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A run or walk.
 */
public class RunWalkActivityDetails extends ActivitiesSampleDetails {

    @Expose
    @SerializedName("runMode")
    private Integer runMode;

    @Expose
    @SerializedName("runStatus")
    private Integer runStatus;

    public Integer F() {
        return runMode;
    }

    public Integer G() {
        return runStatus;
    }
}

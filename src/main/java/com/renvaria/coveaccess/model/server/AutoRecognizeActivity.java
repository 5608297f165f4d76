/*
 * Pairs an activityType string with its own status string for Gson; neither is checked, and a
 * missing key reads as null.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * One activity type that automatic recognition covers, with its status.
 */
public class AutoRecognizeActivity {

    /**
     * This status belongs to one activity and is separate from the status on AutoRecognize.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("activityType")
    private String activityType;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}

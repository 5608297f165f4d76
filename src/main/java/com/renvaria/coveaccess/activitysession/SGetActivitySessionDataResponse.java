package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The headers of the user's activity sessions in a date range.
 */
public class SGetActivitySessionDataResponse {

    @Expose
    @SerializedName("data")
    public fitnessActivitySessions data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;
}

/*
 * Maps a reply whose data key holds one session. Only data has a getter, so message and status are
 * parsed but never read here.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One activity session as the server keeps it.
 */
public class SActivitySessionDataResponse {

    @Expose
    @SerializedName("data")
    private PostActivitySessionDataRequest data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    public PostActivitySessionDataRequest getData() {
        return data;
    }
}

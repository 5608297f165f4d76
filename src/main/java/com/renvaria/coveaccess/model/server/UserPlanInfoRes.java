package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's plan information.
 */
public class UserPlanInfoRes {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * No field of it is read here; the listener gets it as the server sent it.
     */
    public static class Data {
    }
}

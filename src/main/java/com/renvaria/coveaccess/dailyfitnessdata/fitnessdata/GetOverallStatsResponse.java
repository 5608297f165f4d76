package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's overall activity statistics.
 */
public class GetOverallStatsResponse {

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

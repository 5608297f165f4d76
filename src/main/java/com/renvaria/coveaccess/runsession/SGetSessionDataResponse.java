package com.renvaria.coveaccess.runsession;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the request for one run session's data.
 */
public class SGetSessionDataResponse {

    @SerializedName("data")
    public Data data;

    /**
     * No field of it is read here; the listener gets it as the server sent it.
     */
    public static class Data {
    }
}

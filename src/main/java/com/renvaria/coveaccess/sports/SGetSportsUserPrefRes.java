package com.renvaria.coveaccess.sports;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's sports preferences. The callback copies the parsed data into a new
 * instance that also keeps the HTTP status code.
 */
public class SGetSportsUserPrefRes {

    public transient int statusCode;
    @SerializedName("data")
    public Data data;

    public SGetSportsUserPrefRes(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * No field of it is read here; the listener gets it as the server sent it.
     */
    public static class Data {
    }
}

package com.renvaria.coveaccess.boatcoins.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's coins. The callback copies the parsed reply into a new instance that also
 * keeps the HTTP status code.
 */
public class CoinsDataRequestResponse {

    public transient int statusCode;
    @SerializedName("data")
    public Data data;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public String status;

    public CoinsDataRequestResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * No field of it is read here; the listener gets it as the server sent it.
     */
    public static class Data {
    }
}

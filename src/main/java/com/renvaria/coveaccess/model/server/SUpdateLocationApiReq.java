/*
 * Request body pairing a user ID and panic code with a position. toString prints all four fields,
 * so any log of this object includes the user ID and coordinates.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SUpdateLocationApiReq {

    @SerializedName("userID")
    private String userID;
    @SerializedName("panicCode")
    private String panicCode;
    /**
     * Latitude and longitude go out as JSON strings, not numbers, so their format and precision
     * come from whatever set them.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;

    @Override
    public String toString() {
        return "UpdateLocationApiReq{" +
                "userID='" + userID + '\'' +
                ", panicCode='" + panicCode + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }
}

/*
 * Request body for an SpO2 estimation call, with every value held as a String.
 */
package com.renvaria.coveaccess.spo2;

import com.google.gson.annotations.SerializedName;

public class SPO2EstimationReq {
    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public String gender;
    @SerializedName("height")
    public String height;
    @SerializedName("weight")
    public String weight;
    @SerializedName("regression")
    public String regression;
    /**
     * Sent under the JSON key "signalStr", not "signal".
     */
    @SerializedName("signalStr")
    public String signal;
    /**
     * These three have no SerializedName, so Gson uses the field names as keys.
     */
    public String state;
    public String person;
    public String side;
}

/*
 * Gson body carrying a userDeviceId number and an amazonCode string under those JSON keys.
 */
package com.renvaria.coveaccess.alexa.model.request;

import com.google.gson.annotations.SerializedName;

public class ActivateAlexaReq {

    @SerializedName("userDeviceId")
    private Long userDeviceId;

    @SerializedName("amazonCode")
    private String amazonCode = null;
}

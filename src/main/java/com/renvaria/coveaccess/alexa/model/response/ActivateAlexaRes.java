/*
 * Gson model of the response JSON: an EnablementData under data, plus message and status strings,
 * each left null when its key is absent.
 */
package com.renvaria.coveaccess.alexa.model.response;

import com.renvaria.coveaccess.alexa.model.EnablementData;

import com.google.gson.annotations.SerializedName;

public class ActivateAlexaRes {

    @SerializedName("data")
    private EnablementData data = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("status")
    private String status = null;


    public ActivateAlexaRes() {
    }

}

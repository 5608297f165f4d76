/*
 * Gson model with the same shape as the activation response: EnablementData under data, plus
 * message and status strings.
 */
package com.renvaria.coveaccess.alexa.model.response;

import com.renvaria.coveaccess.alexa.model.EnablementData;

import com.google.gson.annotations.SerializedName;

public class GetStatusAlexaRes {

    @SerializedName("data")
    private EnablementData data = null;

    @SerializedName("message")
    private String message = null;

    @SerializedName("status")
    private String status = null;

    public GetStatusAlexaRes() {
    }

}

/*
 * Gson model holding only the message and status strings of the response JSON.
 */
package com.renvaria.coveaccess.alexa.model.response;

import com.google.gson.annotations.SerializedName;

public class DeactivateAlexaRes {

    @SerializedName("message")
    private String message = null;

    @SerializedName("status")
    private String status = null;

    public DeactivateAlexaRes() {
    }


}

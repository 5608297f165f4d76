package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply read only for its status and message.
 */
public class GenericResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}

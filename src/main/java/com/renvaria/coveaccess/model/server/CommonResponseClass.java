package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply read only for its status text.
 */
public class CommonResponseClass {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}

/*
 * Reply envelope with only message and status strings, read as public fields and null when absent.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDeleteBuddiesMessageResponse {

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;
}

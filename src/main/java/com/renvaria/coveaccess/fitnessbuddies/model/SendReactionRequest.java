package com.renvaria.coveaccess.fitnessbuddies.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reaction (a cheer or a nudge) sent to a buddy, with an optional text.
 */
public class SendReactionRequest {

    @Expose
    @SerializedName("reaction")
    public String reaction;

    @Expose
    @SerializedName("message")
    public String message;

    public SendReactionRequest(String reaction, String message) {
        this.reaction = reaction;
        this.message = message;
    }
}

/*
 * Reply envelope carrying just message and status strings as public fields, each null if its key
 * is missing.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SDeleteFitnessGoalResponse {

    @Expose
    @SerializedName("message")
    public String message = null;

    @Expose
    @SerializedName("status")
    public String status = null;
}

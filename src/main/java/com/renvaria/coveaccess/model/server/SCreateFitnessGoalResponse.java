/*
 * Reply envelope with a FitnessGoal in data plus message and status strings; the public fields are
 * read directly, and each is null when its key is absent.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvaria.coveaccess.fitness.common.FitnessGoal;

public class SCreateFitnessGoalResponse {

    @Expose
    @SerializedName("data")
    public FitnessGoal data = null;

    @Expose
    @SerializedName("message")
    public String message = null;

    @Expose
    @SerializedName("status")
    public String status = null;
}

/*
 * Holds the reply to a fitness goal update as three public fields. Each carries @Expose, so all of
 * them stay in the JSON even when Gson skips unexposed fields.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.fitness.common.FitnessGoal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SUpdateFitnessGoalResponse {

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

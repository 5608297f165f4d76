/*
 * Reply envelope where data is a JSON array parsed straight into a list of FitnessGoal, without a
 * wrapping object; the list is null if data is missing.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvaria.coveaccess.fitness.common.FitnessGoal;

import java.util.List;

public class SGetFitnessGoalResponse {

    @Expose
    @SerializedName("data")
    public List<FitnessGoal> data = null;

    @Expose
    @SerializedName("message")
    public String message = null;

    @Expose
    @SerializedName("status")
    public String status = null;
}

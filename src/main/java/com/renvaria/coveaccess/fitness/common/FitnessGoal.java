/*
 * Mirrors a goal as JSON with the keys goalId, activityType, baseUnit, target and goalType; every
 * field is public and boxed, so a missing key leaves null.
 */
package com.renvaria.coveaccess.fitness.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A fitness goal as the server keeps it.
 */
public class FitnessGoal {

    @Expose
    @SerializedName("goalId")
    public Integer goalId;

    @Expose
    @SerializedName("activityType")
    public String activityType;

    @Expose
    @SerializedName("baseUnit")
    public String baseUnit;

    @Expose
    @SerializedName("target")
    public Integer target;

    @Expose
    @SerializedName("goalType")
    public Integer goalType;
}

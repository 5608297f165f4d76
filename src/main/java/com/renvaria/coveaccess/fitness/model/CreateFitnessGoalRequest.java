package com.renvaria.coveaccess.fitness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;

/**
 * Body of a goal creation: target counted in baseUnit from goalDate on, for one device. goalType
 * is 1 for the primary goal and 2 for a secondary one.
 */
public class CreateFitnessGoalRequest {

    @Expose
    @SerializedName("activityType")
    public ActivityType activityType;

    @Expose
    @SerializedName("baseUnit")
    public ActivityBaseUnit baseUnit;

    @Expose
    @SerializedName("stride")
    public Integer stride;

    @Expose
    @SerializedName("target")
    public Integer target;

    @Expose
    @SerializedName("goalDate")
    public String goalDate;

    @Expose
    @SerializedName("deviceId")
    public String deviceId;

    @Expose
    @SerializedName("goalType")
    public Integer goalType;

    public CreateFitnessGoalRequest(ActivityType activityType, ActivityBaseUnit baseUnit, Integer stride, Integer target,
                                    String goalDate, String deviceId, Integer goalType) {
        this.activityType = activityType;
        this.baseUnit = baseUnit;
        this.stride = stride;
        this.target = target;
        this.goalDate = goalDate;
        this.deviceId = deviceId;
        this.goalType = goalType;
    }
}

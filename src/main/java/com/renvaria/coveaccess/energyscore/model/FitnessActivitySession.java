/*
 * Maps one workout session: duration, calories, start and end times as text, and session type.
 */
package com.renvaria.coveaccess.energyscore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FitnessActivitySession {

    @SerializedName("activityDuration")
    @Expose
    private Integer activityDuration;

    @SerializedName("totalCalories")
    @Expose
    private Integer totalCalories;

    @SerializedName("sessionEndDate")
    public String sessionEndDate;

    @SerializedName("sessionStartDate")
    public String sessionStartDate;

    @SerializedName("sessionType")
    public String sessionType;
}

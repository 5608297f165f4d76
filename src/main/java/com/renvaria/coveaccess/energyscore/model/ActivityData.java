/*
 * Holds one dated day of activity as Gson maps it: a list of workout sessions, a list of
 * FitnessData entries and a SleepSummary.
 */
package com.renvaria.coveaccess.energyscore.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityData {

    /**
     * The date stays as text, with no parsing or format check.
     */
    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("fitnessActivitySessions")
    @Expose
    public List<FitnessActivitySession> fitnessActivitySessions;

    @SerializedName("fitnessData")
    @Expose
    public List<FitnessData> fitnessData;

    @SerializedName("sleepSummary")
    @Expose
    public SleepSummary sleepSummary;
}

package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with the user's past fitness plans.
 */
public class FitnessPlanHistoryRes {

    @SerializedName("status")
    private String status;
    @SerializedName("fitnessPlanHistory")
    private List<PlanHistory> fitnessPlanHistory;

    public String getStatus() {
        return status;
    }

    public List<PlanHistory> getFitnessPlanHistory() {
        return fitnessPlanHistory;
    }

    /**
     * No field of it is read here; the listener gets it as the server sent it.
     */
    public static class PlanHistory {
    }
}

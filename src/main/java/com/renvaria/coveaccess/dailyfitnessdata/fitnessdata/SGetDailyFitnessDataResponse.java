/*
 * Maps the reply to a daily fitness query: Gson fills the top-level status and message, and the
 * nested data object whose fitnessData array becomes the list of entries.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's daily fitness entries in a date range.
 */
public class SGetDailyFitnessDataResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private FitnessData aggregateData;

    public String getStatus() {
        return status;
    }

    public FitnessData getAggregateData() {
        return aggregateData;
    }

    /**
     * Wraps the data object; entries are read through getAggregateData().getDataList(), and either
     * step is null when the reply lacks that key.
     */
    public static class FitnessData {

        @Expose
        @SerializedName("fitnessData")
        private List<FitnessDatum> dataList;

        public List<FitnessDatum> getDataList() {
            return dataList;
        }
    }
}

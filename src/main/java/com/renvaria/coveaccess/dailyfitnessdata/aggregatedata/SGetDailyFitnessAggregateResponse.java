/*
 * Response envelope with status, message and a "data" object. That object holds the list of
 * fitness aggregates, reached through getAggregateData then getFitnessDataAggregates.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SGetDailyFitnessAggregateResponse {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("data")
    public FitnessAggregateData aggregateData = null;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Returns null when the response had no "data" object, so callers should check before reading
     * the list.
     */
    public FitnessAggregateData getAggregateData() {
        return aggregateData;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class FitnessAggregateData {

        @Expose
        @SerializedName("fitnessDataAggregates")
        private List<FitnessDataAggregate> fitnessDataAggregates;

        public List<FitnessDataAggregate> getFitnessDataAggregates() {
            return fitnessDataAggregates;
        }
    }
}

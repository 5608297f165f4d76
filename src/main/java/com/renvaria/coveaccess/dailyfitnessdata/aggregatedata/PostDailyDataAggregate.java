/*
 * Request body wrapping a list of FitnessDataAggregate under the key "fitnessDataAggregates".
 * @Expose only matters when Gson is built to exclude unannotated fields.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDailyDataAggregate {


    @Expose
    @SerializedName("fitnessDataAggregates")
    private List<FitnessDataAggregate> fitnessDataAggregates = null;

    /**
     * Stores the caller's list reference itself, so later changes to that list show up when it is
     * serialized.
     */
    public void setFitnessDataAggregates(List<FitnessDataAggregate> fitnessDataAggregates) {
        this.fitnessDataAggregates = fitnessDataAggregates;
    }
}

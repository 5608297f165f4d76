/*
 * Groups one day's logs under the JSON array fitnessLogs; Gson fills the list when reading a reply
 * and writes it when this object is serialized.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The logs of one day.
 */
public class TimeLog {

    @Expose
    @SerializedName("fitnessLogs")
    private List<FitnessLog> fitnessLogs;

    public List<FitnessLog> getFitnessLogs() {
        return fitnessLogs;
    }

    public void setFitnessLogs(List<FitnessLog> fitnessLogs) {
        this.fitnessLogs = fitnessLogs;
    }
}

/*
 * Holds a list of DailyLog under the JSON key "logs". The getter and setter pass the list
 * reference straight through, and it stays null until set or deserialized.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeLog {

    @Expose
    @SerializedName("logs")
    private List<DailyLog> logs = null;

    public List<DailyLog> getLogs() {
        return logs;
    }

    public void setLogs(List<DailyLog> logs) {
        this.logs = logs;
    }

}

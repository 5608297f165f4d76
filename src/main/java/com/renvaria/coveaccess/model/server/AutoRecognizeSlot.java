/*
 * Keeps one slot's start and end as strings for Gson; nothing here parses them or checks that the
 * start comes before the end.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * One time slot of the automatic recognition schedule.
 */
public class AutoRecognizeSlot {

    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

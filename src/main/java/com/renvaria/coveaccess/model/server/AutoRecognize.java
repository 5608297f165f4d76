/*
 * Gson maps a status string, a list of per-activity entries and a schedule of time slots. Getters
 * and setters pass references as they are, so callers edit the nested objects in place.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Automatic activity recognition: its status, the activities it covers and its schedule.
 */
public class AutoRecognize {

    /**
     * status is a free string; no value is checked here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("activities")
    private List<AutoRecognizeActivity> activities;
    @SerializedName("schedule")
    private AutoRecognizeSchedule schedule;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AutoRecognizeActivity> getActivities() {
        return activities;
    }

    public void setActivities(List<AutoRecognizeActivity> activities) {
        this.activities = activities;
    }

    public AutoRecognizeSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(AutoRecognizeSchedule schedule) {
        this.schedule = schedule;
    }
}

/*
 * Gson maps the enabled flag and a list of nested Schedule periods, each of which keeps its start
 * and end as strings.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Do-not-disturb setting: whether it is on, and its schedules.
 */
public class DNDBean {

    /**
     * enabled is a Boolean, so it is null when absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("schedules")
    private List<Schedule> schedules;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    /**
     * One quiet period: its start and end.
     */
    public static class Schedule {

        /**
         * The times are not parsed or compared here, so a period whose end comes before its start
         * is kept as given.
         */
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("endTime")
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}

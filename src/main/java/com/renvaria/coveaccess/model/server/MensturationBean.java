package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Women's wellness setting: the cycle values and the reminders. a() to e() read the values,
 * g() to k() set them in the same order.
 */
public class MensturationBean {

    @SerializedName("reminders")
    private List<Reminder> reminders;
    @SerializedName("cycleLength")
    private Integer cycleLength;
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("lastPeriodDate")
    private String lastPeriodDate;
    @SerializedName("periodLength")
    private Integer periodLength;
    @SerializedName("reminderTime")
    private String reminderTime;

    public List<Reminder> getReminders() {
        return reminders;
    }

    public void setReminders(List<Reminder> reminders) {
        this.reminders = reminders;
    }

    public Integer a() {
        return cycleLength;
    }

    public Boolean b() {
        return enabled;
    }

    public String c() {
        return lastPeriodDate;
    }

    public Integer d() {
        return periodLength;
    }

    public String e() {
        return reminderTime;
    }

    public void g(Integer cycleLength) {
        this.cycleLength = cycleLength;
    }

    public void h(Boolean enabled) {
        this.enabled = enabled;
    }

    public void i(String lastPeriodDate) {
        this.lastPeriodDate = lastPeriodDate;
    }

    public void j(Integer periodLength) {
        this.periodLength = periodLength;
    }

    public void k(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    /**
     * One reminder. a() to d() read its values, e() to h() set them in the same order.
     */
    public static class Reminder {

        @SerializedName("daysBefore")
        private Integer daysBefore;
        @SerializedName("enabled")
        private Boolean enabled;
        @SerializedName("time")
        private String time;
        @SerializedName("type")
        private String type;

        public Integer a() {
            return daysBefore;
        }

        public Boolean b() {
            return enabled;
        }

        public String c() {
            return time;
        }

        public String d() {
            return type;
        }

        public void e(Integer daysBefore) {
            this.daysBefore = daysBefore;
        }

        public void f(Boolean enabled) {
            this.enabled = enabled;
        }

        public void g(String time) {
            this.time = time;
        }

        public void h(String type) {
            this.type = type;
        }
    }
}

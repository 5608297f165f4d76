/*
 * Maps the women's wellness setting to and from JSON through Gson, with a list of reminder entries
 * nested inside. Each field has a getter and a setter, so an instance read from the server can be
 * edited field by field. The class keeps no rule between its values, such as a period length that
 * fits within the cycle length.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Women's wellness setting: the cycle values and the reminders.
 */
public class MensturationBean {

    /**
     * The list is held by reference: setReminders stores the caller's list and getReminders
     * returns that same list, so edits made through either show up in both.
     */
    @SerializedName("reminders")
    private List<Reminder> reminders;
    /**
     * The numbers and the flag are boxed, so each is null when its key is missing, and a caller
     * unboxing one must check it first.
     */
    @SerializedName("cycleLength")
    private Integer cycleLength;
    @SerializedName("enabled")
    private Boolean enabled;
    /**
     * The last period date and the reminder time are raw strings, stored without parsing or
     * checks.
     */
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

    public Integer getCycleLength() {
        return cycleLength;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getLastPeriodDate() {
        return lastPeriodDate;
    }

    public Integer getPeriodLength() {
        return periodLength;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setCycleLength(Integer cycleLength) {
        this.cycleLength = cycleLength;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setLastPeriodDate(String lastPeriodDate) {
        this.lastPeriodDate = lastPeriodDate;
    }

    public void setPeriodLength(Integer periodLength) {
        this.periodLength = periodLength;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    /**
     * One reminder: its days before, switch, time and type.
     */
    public static class Reminder {

        /**
         * Boxed like the outer fields, so an absent daysBefore or enabled reads as null.
         */
        @SerializedName("daysBefore")
        private Integer daysBefore;
        @SerializedName("enabled")
        private Boolean enabled;
        @SerializedName("time")
        private String time;
        @SerializedName("type")
        private String type;

        public Integer getDaysBefore() {
            return daysBefore;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public void setDaysBefore(Integer daysBefore) {
            this.daysBefore = daysBefore;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

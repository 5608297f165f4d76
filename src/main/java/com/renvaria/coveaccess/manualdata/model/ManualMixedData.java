/*
 * A caller fills the session through setters, and only Gson's reflection reads it into JSON keyed
 * by @SerializedName, since there are no getters. The strings give the date, the start and end
 * times, the activity type and the time zone; the numbers hold the readings.
 */
package com.renvaria.coveaccess.manualdata.model;

import com.google.gson.annotations.SerializedName;

/**
 * One manual session holding several values at once.
 */
public class ManualMixedData {

    @SerializedName("date")
    private String date;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("timeZone")
    private String timeZone;
    /**
     * Each reading is a primitive, so every one is written even when unset. A session that sets
     * only heartRate to 72 still sends systolic, diastolic, spo2, stress, calories and duration as
     * 0 and temperature as 0.0.
     */
    @SerializedName("systolic")
    private int systolic;
    @SerializedName("diastolic")
    private int diastolic;
    @SerializedName("heartRate")
    private int heartRate;
    @SerializedName("spo2")
    private int spo2;
    @SerializedName("stress")
    private int stress;
    @SerializedName("calories")
    private int calories;
    @SerializedName("duration")
    private int duration;
    /**
     * Temperature is the only double here; every other reading is a whole number.
     */
    @SerializedName("temperature")
    private double temperature;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}

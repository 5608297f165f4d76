/*
 * Holds one manual session that Gson reads from server JSON, filling each field from the key named
 * in its annotation. The class has read accessors only, so a session is filled once at parsing and
 * then just read. The times, time zone and both type values stay raw strings and are not parsed or
 * checked here.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * One manual session as the server returns it: blood pressure and the other manually entered
 * values, with its date, times and time zone.
 */
public class FitnessSessionDataBean {

    @SerializedName("date")
    private String date;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("sessionType")
    private String sessionType;
    @SerializedName("activityType")
    private String activityType;
    @SerializedName("timeZone")
    private String timeZone;
    /**
     * The readings are int primitives, so a key missing from the reply leaves 0 rather than null,
     * and a reading of 0 cannot be told apart from one the server never sent.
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
     * Temperature is the only fractional reading; a missing key leaves 0.0.
     */
    @SerializedName("temperature")
    private double temperature;

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getSpo2() {
        return spo2;
    }

    public int getStress() {
        return stress;
    }

    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public double getTemperature() {
        return temperature;
    }
}

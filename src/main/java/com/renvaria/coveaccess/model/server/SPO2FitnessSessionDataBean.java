/*
 * A two-way bean: Gson fills it from the server, and through the setters the app fills one to send
 * back, using the same keys either way.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * One manual SpO2 session, as the server returns it and as it is sent back.
 */
public class SPO2FitnessSessionDataBean {

    /**
     * date, startTime, endTime and timeZone are free strings whose format is whatever the caller
     * sets; by default Gson omits any that are left null when sending.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("sessionType")
    private String sessionType;
    /**
     * Primitive int: a missing key parses as 0, and on sending the value is always written, even
     * when it was never set.
     */
    @SerializedName("spo2Value")
    private int spo2Value;
    @SerializedName("heartRate")
    private int heartRate;
    @SerializedName("timeZone")
    private String timeZone;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public int getSpo2Value() {
        return spo2Value;
    }

    public void setSpo2Value(int spo2Value) {
        this.spo2Value = spo2Value;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}

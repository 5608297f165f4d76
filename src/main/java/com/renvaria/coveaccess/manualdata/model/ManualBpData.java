/*
 * A caller fills a session through setters, and Gson turns it into JSON under the @SerializedName
 * keys. There are no getters, so the private fields are read only by reflection.
 */
package com.renvaria.coveaccess.manualdata.model;

import com.google.gson.annotations.SerializedName;

/**
 * One manual blood-pressure session.
 */
public class ManualBpData {

    @SerializedName("date")
    private String date;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("sessionType")
    private String sessionType;
    /**
     * Systolic and diastolic are primitive ints, so a session whose values were never set is
     * written with 0 and not left out.
     */
    @SerializedName("systolic")
    private int systolic;
    @SerializedName("diastolic")
    private int diastolic;
    @SerializedName("timeZone")
    private String timeZone;

    public void setDate(String date) {
        this.date = date;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}

/*
 * Holds one day's aggregate as Gson-mapped fields: the date string, an Integer auto-lap distance,
 * the body values and the per-slot time log. The date has a setter but no getter, so it is written
 * into the JSON but nothing in this class reads it.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's totals per sample slot, with the user's body values and the auto-lap distance.
 */
public class FitnessDataAggregate {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("autoLapDistance")
    private Integer autoLapDistance;

    /**
     * OtherParams and TimeLog resolve to this package's types, because nothing else is imported.
     */
    @Expose
    @SerializedName("otherParams")
    private OtherParams otherParams;

    @Expose
    @SerializedName("timeLog")
    private TimeLog timeLog;

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getAutoLapDistance() {
        return autoLapDistance;
    }

    public void setAutoLapDistance(Integer autoLapDistance) {
        this.autoLapDistance = autoLapDistance;
    }

    public OtherParams getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(OtherParams otherParams) {
        this.otherParams = otherParams;
    }

    public TimeLog getTimeLog() {
        return timeLog;
    }

    public void setTimeLog(TimeLog timeLog) {
        this.timeLog = timeLog;
    }
}

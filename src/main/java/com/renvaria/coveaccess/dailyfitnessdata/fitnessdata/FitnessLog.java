/*
 * Holds one stretch of per-minute values as Gson-mapped fields, with the start and end times as
 * strings and the summary statistics. Minimum and maximum are Strings while the average is an
 * Integer, so the first two serialize as JSON strings and the average as a number. The three
 * statistics have setters but no getters and are not computed from values here. Whatever a caller
 * sets is sent as given, even if it disagrees with the list.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Values from startTime to endTime (HH:mm:ss), one a minute, with their minimum, maximum and
 * average.
 */
public class FitnessLog {

    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    @Expose
    @SerializedName("values")
    private List<Integer> values;

    @Expose
    @SerializedName("minValue")
    private String minValue;

    @Expose
    @SerializedName("maxValue")
    private String maxValue;

    @Expose
    @SerializedName("avgValue")
    private Integer avgValue;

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

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setAvgValue(Integer avgValue) {
        this.avgValue = avgValue;
    }
}

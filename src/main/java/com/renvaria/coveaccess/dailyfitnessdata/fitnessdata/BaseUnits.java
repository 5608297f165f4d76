/*
 * Holds five unit names as Gson-mapped strings: length, time, speed, cadence and power. There are
 * only setters, so nothing in this class reads the values back. The strings are stored as given
 * and are not checked against any list of units.
 */
package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The units of a daily entry's lengths, times and speeds.
 */
public class BaseUnits {

    @Expose
    @SerializedName("lengthUnit")
    private String lengthUnit;

    @Expose
    @SerializedName("timeUnit")
    private String timeUnit;

    @Expose
    @SerializedName("speedUnit")
    private String speedUnit;

    @Expose
    @SerializedName("cadenceUnit")
    private String cadenceUnit;

    @Expose
    @SerializedName("powerUnit")
    private String powerUnit;

    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setCadenceUnit(String cadenceUnit) {
        this.cadenceUnit = cadenceUnit;
    }

    public void setPowerUnit(String powerUnit) {
        this.powerUnit = powerUnit;
    }
}

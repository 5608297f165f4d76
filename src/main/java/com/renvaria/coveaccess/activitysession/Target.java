package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A goal of the session: value counted in unit (an ActivityBaseUnit name).
 */
public class Target {

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("value")
    private Integer value;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}

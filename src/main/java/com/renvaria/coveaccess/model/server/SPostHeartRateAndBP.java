/*
 * Request body with current heart rate, systolic and diastolic pressure, a fatigue level with its
 * alarm date, and a latitude and longitude location.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SPostHeartRateAndBP {


    /**
     * Primitive ints, so an unset reading is serialized as 0 rather than being left out.
     */
    @SerializedName("currentHr")
    private int currentHr;
    @SerializedName("currentBpSystolic")
    private int currentBpSystolic;
    @SerializedName("currentBpDiastolic")
    private int currentBpDiastolic;

    @SerializedName("fatigueAlarmDate")
    private String fatigueAlarmDate;
    @SerializedName("fatigueLevel")
    private double fatigueLevel;

    @SerializedName("location")
    private LocationBean location;

    public static class LocationBean {
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("longitude")
        private double longitude;

    }
}

/*
 * Gson model of one nearby item: its type, IDs, MAC, name, signal strength, coordinates and times.
 * The private fields have no accessors, so Gson reflection alone fills and reads them.
 */
package com.renvaria.coveaccess.contacttracing.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NearbyThingsBean {
    @SerializedName("type")
    private String type;
    @SerializedName("trackerId")
    private String trackerId;
    @SerializedName("mac")
    private String mac;
    @SerializedName("timeSpan")
    private int timeSpan;
    @SerializedName("name")
    private String name;
    @SerializedName("coordinates")
    private List<Double> coordinates;
    /**
     * This is a primitive, so a missing "rssi" key leaves 0 rather than null.
     */
    @SerializedName("rssi")
    private int rssi;
    @SerializedName("time")
    private String time;

}

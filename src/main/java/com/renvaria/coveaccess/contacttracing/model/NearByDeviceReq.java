/*
 * A Gson-mapped nearby-device report: the scan frequency, the source tracker, the nearby items
 * seen and a time window. All fields are private with no accessors, so only reflection, as Gson
 * uses, can set or read them.
 */
package com.renvaria.coveaccess.contacttracing.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NearByDeviceReq {

    @SerializedName("scanFrequency")
    private int scanFrequency;
    @SerializedName("source")
    private SourceBean source;
    @SerializedName("nearbyThings")
    private List<NearbyThingsBean> nearbyThings;
    @SerializedName("fromTime")
    private String fromTime;
    @SerializedName("toTime")
    private String toTime;
    /**
     * This is boxed, so it can stay null, and Gson omits null fields by default.
     */
    @SerializedName("hasNearByBeacons")
    private Boolean hasNearByBeacons;

}

package com.renvaria.coveaccess.contacttracing.model;

import unnamed.SerializedName;

/**
 * Identifies the reporting tracker in a NearByDeviceReq.
 */
public class SourceBean {
    @SerializedName("type")
    private String type;
    @SerializedName("trackerId")
    private String trackerId;

}

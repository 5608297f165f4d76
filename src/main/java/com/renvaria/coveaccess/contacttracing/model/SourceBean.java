/*
 * Gson model naming the reporting source by type and tracker ID.
 */
package com.renvaria.coveaccess.contacttracing.model;

import com.google.gson.annotations.SerializedName;

public class SourceBean {
    @SerializedName("type")
    private String type;
    @SerializedName("trackerId")
    private String trackerId;

}

/*
 * Gson model for an enablement block: a nested account-link object, a status string, a
 * userDeviceId number and a skillEnabledFrom string.
 */
package com.renvaria.coveaccess.alexa.model;

import com.google.gson.annotations.SerializedName;

public class EnablementData {

    @SerializedName("accountLink")
    private AccountLinkData accountLink = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("userDeviceId")
    private Long userDeviceId;

    @SerializedName("skillEnabledFrom")
    private String skillEnabledFrom;

    public EnablementData() {
    }
}

/*
 * Gson model holding the account-link status string from the JSON key status.
 */
package com.renvaria.coveaccess.alexa.model;

import com.google.gson.annotations.SerializedName;

public class AccountLinkData {

    @SerializedName("status")
    private String status = null;

    public AccountLinkData() {
    }

}

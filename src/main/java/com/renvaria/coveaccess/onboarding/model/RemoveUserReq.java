/*
 * Both keys are fixed by the constructor, with no setters or getters, and userId goes out as a
 * string.
 */
package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * Deletes the account held under mobileNumber.
 */
public class RemoveUserReq {

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("userId")
    private String userId;

    public RemoveUserReq(String mobileNumber, String userId) {
        this.mobileNumber = mobileNumber;
        this.userId = userId;
    }
}

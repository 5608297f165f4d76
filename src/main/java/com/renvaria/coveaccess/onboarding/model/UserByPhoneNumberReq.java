package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * Checks the texted code for mobileNumber and looks up the account held under that number.
 */
public class UserByPhoneNumberReq {

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("verificationCode")
    private String verificationCode;

    public UserByPhoneNumberReq(String mobileNumber, String verificationCode) {
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
    }
}

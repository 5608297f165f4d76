package com.renvaria.coveaccess.onboarding.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server to text a code of otpLength digits to mobileNumber.
 */
public class PhoneNumberVerificationReq {

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("otpLength")
    private int otpLength;

    public PhoneNumberVerificationReq(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtpLength(int otpLength) {
        this.otpLength = otpLength;
    }
}

/*
 * Carries an email address and a requested OTP length, which Gson maps to the JSON keys emailId
 * and otpLength.
 */
package com.renvaria.coveaccess.weeklyreport.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOtpReq {

    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("otpLength")
    @Expose
    private Integer otpLength;

}

/*
 * Carries a numeric otp and its verificationId, which Gson maps to the JSON keys of the same
 * names.
 */
package com.renvaria.coveaccess.weeklyreport.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpReq {

    @SerializedName("otp")
    @Expose
    private Integer otp;
    @SerializedName("verificationId")
    @Expose
    private String verificationId;
}

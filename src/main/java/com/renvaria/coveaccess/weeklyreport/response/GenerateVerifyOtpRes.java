/*
 * Models the server reply to an OTP call as a status string, a human-readable message and a data
 * object holding the email and the verificationId returned by the server.
 */
package com.renvaria.coveaccess.weeklyreport.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateVerifyOtpRes {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;


    public static class Data {
        @SerializedName("emailId")
        @Expose
        private String emailId;
        @SerializedName("verificationId")
        @Expose
        private String verificationId;


    }

}

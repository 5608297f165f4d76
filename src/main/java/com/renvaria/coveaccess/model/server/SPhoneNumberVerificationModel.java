/*
 * Holds a reply with status, message and a data block giving sender, recipient, SMS id, its own
 * status, a verification code and an update time.
 */
package com.renvaria.coveaccess.model.server;

public class SPhoneNumberVerificationModel {

    private DataBean data;
    private String message;
    private String status;


    public static class DataBean {

        private String from;
        private String lastUpdatedDate;
        private String smsId;
        private String status;
        private String to;
        private String verificationCode;

    }

}

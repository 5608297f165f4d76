/*
 * Request body carrying a user id, a mobile number and a verification code, all three set by the
 * single constructor.
 */
package com.renvaria.coveaccess.model.server;

public class SModifyPhoneNumberReq {

    public SModifyPhoneNumberReq(int userId, String mobileNumber, String verificationCode) {
        this.userId = userId;
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
    }

    private int userId;
    private String mobileNumber;
    private String verificationCode;

}

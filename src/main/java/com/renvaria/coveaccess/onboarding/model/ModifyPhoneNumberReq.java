/*
 * Bundles the user id, the new number and the code. The constructor sets all three, and with no
 * setters they stay fixed after construction and can be read only through the getters.
 */
package com.renvaria.coveaccess.onboarding.model;

/**
 * Moves the account to mobileNumber, proven by the code texted to it.
 */
public class ModifyPhoneNumberReq {

    /**
     * Primitive int, so it is never null.
     */
    private int userId;

    private String mobileNumber;

    private String verificationCode;

    public ModifyPhoneNumberReq(int userId, String mobileNumber, String verificationCode) {
        this.userId = userId;
        this.mobileNumber = mobileNumber;
        this.verificationCode = verificationCode;
    }

    public int getUserId() {
        return userId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getVerificationCode() {
        return verificationCode;
    }
}

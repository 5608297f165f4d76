package com.renvaria.coveaccess.onboarding.model;

/**
 * The HTTP status of the call.
 */
public class PhoneNumberVerificationRes {

    private final int code;

    public PhoneNumberVerificationRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

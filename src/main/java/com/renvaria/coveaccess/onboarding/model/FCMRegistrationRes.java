package com.renvaria.coveaccess.onboarding.model;

/**
 * The HTTP status of the call.
 */
public class FCMRegistrationRes {

    private final int code;

    public FCMRegistrationRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

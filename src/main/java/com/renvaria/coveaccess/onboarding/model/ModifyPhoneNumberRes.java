package com.renvaria.coveaccess.onboarding.model;

/**
 * The HTTP status of the call.
 */
public class ModifyPhoneNumberRes {

    private final int code;

    public ModifyPhoneNumberRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

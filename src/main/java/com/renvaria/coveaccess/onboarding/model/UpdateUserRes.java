package com.renvaria.coveaccess.onboarding.model;

/**
 * The HTTP status of the call.
 */
public class UpdateUserRes {

    private final int code;

    public UpdateUserRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

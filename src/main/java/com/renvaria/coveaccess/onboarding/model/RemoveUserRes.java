package com.renvaria.coveaccess.onboarding.model;

/**
 * The HTTP status of the call.
 */
public class RemoveUserRes {

    private final int code;

    public RemoveUserRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

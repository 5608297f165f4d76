package com.renvaria.coveaccess.fitnessbuddies.model;

/**
 * The HTTP status of a call whose reply has no body.
 */
public class CancelBuddyRequestResponse {

    public int code;

    public CancelBuddyRequestResponse(int code) {
        this.code = code;
    }
}

package com.renvaria.coveaccess.fitnessbuddies.model;

/**
 * The HTTP status of a call whose reply has no body.
 */
public class HandleBuddyRequest {

    public int code;

    public HandleBuddyRequest(int code) {
        this.code = code;
    }
}

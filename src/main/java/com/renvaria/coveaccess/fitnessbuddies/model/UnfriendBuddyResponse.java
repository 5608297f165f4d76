package com.renvaria.coveaccess.fitnessbuddies.model;

/**
 * The HTTP status of a call whose reply has no body.
 */
public class UnfriendBuddyResponse {

    public int code;

    public UnfriendBuddyResponse(int code) {
        this.code = code;
    }
}

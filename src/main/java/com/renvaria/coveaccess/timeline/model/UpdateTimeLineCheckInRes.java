package com.renvaria.coveaccess.timeline.model;

/**
 * Result of updating a check-in card of the timeline: the HTTP status code of the reply.
 */
public class UpdateTimeLineCheckInRes {

    public final int statusCode;

    public UpdateTimeLineCheckInRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

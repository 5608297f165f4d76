package com.renvaria.coveaccess.timeline.model;

/**
 * Result of updating a sleep card of the timeline: the HTTP status code of the reply.
 */
public class UpdateTimeLineSleepRes {

    public final int statusCode;

    public UpdateTimeLineSleepRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

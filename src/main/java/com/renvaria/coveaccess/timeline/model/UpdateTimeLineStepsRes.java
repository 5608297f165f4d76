package com.renvaria.coveaccess.timeline.model;

/**
 * Result of updating a steps card of the timeline: the HTTP status code of the reply.
 */
public class UpdateTimeLineStepsRes {

    public final int statusCode;

    public UpdateTimeLineStepsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

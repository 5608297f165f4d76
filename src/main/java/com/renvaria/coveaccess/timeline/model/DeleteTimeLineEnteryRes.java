package com.renvaria.coveaccess.timeline.model;

/**
 * Result of deleting a timeline entry: the HTTP status code of the reply.
 */
public class DeleteTimeLineEnteryRes {

    public final int statusCode;

    public DeleteTimeLineEnteryRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

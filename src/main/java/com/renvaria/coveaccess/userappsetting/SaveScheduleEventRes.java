package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving a schedule event: the HTTP status code of the reply.
 */
public class SaveScheduleEventRes {

    public final int statusCode;

    public SaveScheduleEventRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

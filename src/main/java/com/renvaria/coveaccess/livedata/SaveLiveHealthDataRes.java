package com.renvaria.coveaccess.livedata;

/**
 * Result of saving live health data: the HTTP status code of the reply.
 */
public class SaveLiveHealthDataRes {

    public final int statusCode;

    public SaveLiveHealthDataRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

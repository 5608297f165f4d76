package com.renvaria.coveaccess.hrv;

/**
 * Result of saving HRV data: the HTTP status code of the reply.
 */
public class SaveHrvDataRes {

    public final int statusCode;

    public SaveHrvDataRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

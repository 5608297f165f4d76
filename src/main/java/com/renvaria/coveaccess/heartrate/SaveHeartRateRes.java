package com.renvaria.coveaccess.heartrate;

/**
 * Result of saving heart-rate data: the HTTP status code of the reply.
 */
public class SaveHeartRateRes {

    public final int statusCode;

    public SaveHeartRateRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

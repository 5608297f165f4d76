package com.renvaria.coveaccess.heartrate;

/**
 * Result of saving heart-rate and blood-pressure data: the HTTP status code of the reply.
 */
public class SaveHeartRateAndBpRes {

    public final int statusCode;

    public SaveHeartRateAndBpRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

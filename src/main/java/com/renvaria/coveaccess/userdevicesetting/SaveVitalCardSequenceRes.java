package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the vital card sequence: the HTTP status code of the reply.
 */
public class SaveVitalCardSequenceRes {

    public final int statusCode;

    public SaveVitalCardSequenceRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

package com.renvaria.coveaccess.spo2;

/**
 * Result of saving SpO2 data: the HTTP status code of the reply.
 */
public class SaveSpo2DataRes {

    public final int statusCode;

    public SaveSpo2DataRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

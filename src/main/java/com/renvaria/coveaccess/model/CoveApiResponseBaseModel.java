package com.renvaria.coveaccess.model;

/**
 * Base of the replies that keep the HTTP status code of their call.
 */
public class CoveApiResponseBaseModel {

    public final int statusCode;

    public CoveApiResponseBaseModel(int statusCode) {
        this.statusCode = statusCode;
    }
}

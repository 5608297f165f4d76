package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the activity session setting: the HTTP status code of the reply.
 */
public class SaveActivitySessionRes {

    public final int statusCode;

    public SaveActivitySessionRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

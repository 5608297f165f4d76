package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the custom message setting: the HTTP status code of the reply.
 */
public class SaveCustomMessageSettingsRes {

    public final int statusCode;

    public SaveCustomMessageSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

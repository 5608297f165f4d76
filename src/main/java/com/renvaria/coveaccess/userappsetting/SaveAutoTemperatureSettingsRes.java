package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the automatic temperature setting: the HTTP status code of the reply.
 */
public class SaveAutoTemperatureSettingsRes {

    public final int statusCode;

    public SaveAutoTemperatureSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

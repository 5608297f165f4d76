package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the automatic SpO2 setting: the HTTP status code of the reply.
 */
public class SaveAutoSpo2SettingsRes {

    public final int statusCode;

    public SaveAutoSpo2SettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

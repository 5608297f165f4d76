package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the respiratory rate setting: the HTTP status code of the reply.
 */
public class SaveRespiratoryRateSettingsRes {

    public final int statusCode;

    public SaveRespiratoryRateSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

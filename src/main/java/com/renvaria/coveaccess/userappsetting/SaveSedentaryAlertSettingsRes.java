package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the sedentary alert setting: the HTTP status code of the reply.
 */
public class SaveSedentaryAlertSettingsRes {

    public final int statusCode;

    public SaveSedentaryAlertSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

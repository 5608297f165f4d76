package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the device sedentary alert setting: the HTTP status code of the reply.
 */
public class SaveSedentaryAlertDeviceSettingsRes {

    public final int statusCode;

    public SaveSedentaryAlertDeviceSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the drink reminder setting: the HTTP status code of the reply.
 */
public class SaveDrinkReminderSettingsRes {

    public final int statusCode;

    public SaveDrinkReminderSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the custom reminders: the HTTP status code of the reply.
 */
public class SaveCustomRemindersSettingsRes {

    public final int statusCode;

    public SaveCustomRemindersSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

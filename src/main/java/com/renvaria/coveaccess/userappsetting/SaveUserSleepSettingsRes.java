package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the sleep setting: the HTTP status code of the reply.
 */
public class SaveUserSleepSettingsRes {

    public final int statusCode;

    public SaveUserSleepSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

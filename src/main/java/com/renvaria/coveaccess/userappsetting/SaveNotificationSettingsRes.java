package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the notification setting: the HTTP status code of the reply.
 */
public class SaveNotificationSettingsRes {

    public final int statusCode;

    public SaveNotificationSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

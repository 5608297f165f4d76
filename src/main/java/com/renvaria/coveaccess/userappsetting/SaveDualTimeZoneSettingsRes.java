package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the dual time zone setting: the HTTP status code of the reply.
 */
public class SaveDualTimeZoneSettingsRes {

    public final int statusCode;

    public SaveDualTimeZoneSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

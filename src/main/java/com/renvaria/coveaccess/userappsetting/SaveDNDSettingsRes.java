package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the do-not-disturb setting: the HTTP status code of the reply.
 */
public class SaveDNDSettingsRes {

    public final int statusCode;

    public SaveDNDSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

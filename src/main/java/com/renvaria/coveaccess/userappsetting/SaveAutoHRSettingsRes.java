package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the automatic heart-rate setting: the HTTP status code of the reply.
 */
public class SaveAutoHRSettingsRes {

    public final int statusCode;

    public SaveAutoHRSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

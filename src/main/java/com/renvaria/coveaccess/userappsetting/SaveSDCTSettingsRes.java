package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the SDCT setting: the HTTP status code of the reply.
 */
public class SaveSDCTSettingsRes {

    public final int statusCode;

    public SaveSDCTSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

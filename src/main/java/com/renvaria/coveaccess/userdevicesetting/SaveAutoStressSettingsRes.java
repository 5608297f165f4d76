package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the automatic stress setting: the HTTP status code of the reply.
 */
public class SaveAutoStressSettingsRes {

    public final int statusCode;

    public SaveAutoStressSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

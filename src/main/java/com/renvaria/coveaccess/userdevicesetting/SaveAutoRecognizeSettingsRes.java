package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the auto-recognize setting: the HTTP status code of the reply.
 */
public class SaveAutoRecognizeSettingsRes {

    public final int statusCode;

    public SaveAutoRecognizeSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

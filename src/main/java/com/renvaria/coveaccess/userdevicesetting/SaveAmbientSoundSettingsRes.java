package com.renvaria.coveaccess.userdevicesetting;

/**
 * Result of saving the ambient sound setting: the HTTP status code of the reply.
 */
public class SaveAmbientSoundSettingsRes {

    public final int statusCode;

    public SaveAmbientSoundSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the lap setting: the HTTP status code of the reply.
 */
public class SaveLapSettingRes {

    public final int statusCode;

    public SaveLapSettingRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

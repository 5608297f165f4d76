package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the weather setting: the HTTP status code of the reply.
 */
public class SaveWeatherSettingsRes {

    public final int statusCode;

    public SaveWeatherSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

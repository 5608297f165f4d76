package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the lift-wrist-to-view setting: the HTTP status code of the reply.
 */
public class SaveLiftWristToViewSettingsRes {

    public final int statusCode;

    public SaveLiftWristToViewSettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

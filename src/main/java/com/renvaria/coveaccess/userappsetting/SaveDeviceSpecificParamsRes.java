package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the device-specific parameters: the HTTP status code of the reply.
 */
public class SaveDeviceSpecificParamsRes {

    public final int statusCode;

    public SaveDeviceSpecificParamsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}

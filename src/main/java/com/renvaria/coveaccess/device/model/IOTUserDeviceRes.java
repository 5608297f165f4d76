/*
 * Built by DeviceInfoManager from a 2xx reply whose body is not read; for code 201, toString gives
 * IOTUserDeviceRes{code=201}.
 */
package com.renvaria.coveaccess.device.model;

/**
 * The HTTP status of a device registration.
 */
public class IOTUserDeviceRes {

    private final int code;

    public IOTUserDeviceRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "IOTUserDeviceRes{code=" + code + "}";
    }
}

/*
 * Builds the JSON body for registering a watch by copying the six fields of a BleDeviceInfo, which
 * Gson writes under deviceName, macAddress, serialNumber, modelNumber, firmwareRevision and
 * hwRevision.
 */
package com.renvaria.coveaccess.device.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Registers a watch with the user's account.
 */
public class IOTUserDeviceReq {

    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    @Expose
    @SerializedName("macAddress")
    private String macAddress;

    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;

    @Expose
    @SerializedName("modelNumber")
    private String modelNumber;

    @Expose
    @SerializedName("firmwareRevision")
    private String firmwareRevision;

    @Expose
    @SerializedName("hwRevision")
    private String hwRevision;

    /**
     * Copies the values once, so later changes to the shared BleDeviceInfo do not alter this
     * request; a null deviceInfo throws NullPointerException.
     */
    public IOTUserDeviceReq(BleDeviceInfo deviceInfo) {
        deviceName = deviceInfo.getmDeviceName();
        macAddress = deviceInfo.getMacAddress();
        serialNumber = deviceInfo.getSerialNumber();
        modelNumber = deviceInfo.getmModelNumber();
        firmwareRevision = deviceInfo.getFirmwareRevision();
        hwRevision = deviceInfo.getHwRevision();
    }
}

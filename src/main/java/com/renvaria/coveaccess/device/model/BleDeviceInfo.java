/*
 * Holds one process-wide record of the connected watch's name, MAC address, serial number, model,
 * firmware and hardware revisions. The fields start null and are filled through the setters.
 * IOTUserDeviceReq copies all six fields when it is built, so they must be set before a
 * registration request is created.
 */
package com.renvaria.coveaccess.device.model;

/**
 * The connected watch as the cloud's device registry knows it; one shared instance.
 */
public class BleDeviceInfo {

    /**
     * Created when the class loads; getInstance always returns this same object, so every setter
     * call changes what all readers see.
     */
    private static final BleDeviceInfo instance = new BleDeviceInfo();

    private String mDeviceName;
    private String macAddress;
    private String serialNumber;
    private String mModelNumber;
    private String firmwareRevision;
    private String hwRevision;

    public static BleDeviceInfo getInstance() {
        return instance;
    }

    public String getmDeviceName() {
        return mDeviceName;
    }

    public void setmDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getmModelNumber() {
        return mModelNumber;
    }

    public void setmModelNumber(String mModelNumber) {
        this.mModelNumber = mModelNumber;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public String getHwRevision() {
        return hwRevision;
    }

    public void setHwRevision(String hwRevision) {
        this.hwRevision = hwRevision;
    }
}

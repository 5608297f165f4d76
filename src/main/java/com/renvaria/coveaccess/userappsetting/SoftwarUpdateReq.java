/*
 * Holds the update-check input as plain mutable fields: the app's id and version, watch
 * descriptions as CloveDeviceBean lists, and a DeviceBean wrapping the phone's location. Callers
 * fill it through setters and read it back through getters. Nothing is checked or derived, so any
 * field left unset reads as null.
 */
package com.renvaria.coveaccess.userappsetting;

import java.util.List;

/**
 * What the app asks the update check about: itself and the watches it knows. CoveUserAppSettings
 * turns it into the server's request.
 */
public class SoftwarUpdateReq {

    private String appId;
    private String appVersion;
    /**
     * The getter and setter pass this list reference through unchanged, so a caller that edits the
     * list after setCoveDevices also changes what this request carries.
     */
    private List<CloveDeviceBean> coveDevices;
    private List<CloveDeviceBean> cloveDeviceBeans;
    private DeviceBean device;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public List<CloveDeviceBean> getCoveDevices() {
        return coveDevices;
    }

    public void setCoveDevices(List<CloveDeviceBean> coveDevices) {
        this.coveDevices = coveDevices;
    }

    public List<CloveDeviceBean> getCloveDeviceBeans() {
        return cloveDeviceBeans;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    /**
     * Describes one watch by Bluetooth MAC address, customer id, firmware and hardware versions,
     * model number and serial number, each kept as the exact string it was set to, with no format
     * check.
     */
    public static class CloveDeviceBean {

        private String btMacAddress;
        private String customerId;
        private String firmwareVersion;
        private String hardwareVersion;
        private String modelNumber;
        private String serialNumber;

        public String getBtMacAddress() {
            return btMacAddress;
        }

        public void setBtMacAddress(String btMacAddress) {
            this.btMacAddress = btMacAddress;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getFirmwareVersion() {
            return firmwareVersion;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        public String getModelNumber() {
            return modelNumber;
        }

        public void setModelNumber(String modelNumber) {
            this.modelNumber = modelNumber;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    /**
     * Wraps the location so it can be absent as a whole; getLocation returns null until
     * setLocation is called.
     */
    public static class DeviceBean {

        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {

            /**
             * Boxed Double lets a missing coordinate read as null rather than 0.0, which is a real
             * point on the map.
             */
            private Double latitude;
            private Double longitude;

            public Double getLatitude() {
                return latitude;
            }

            public Double getLongitude() {
                return longitude;
            }
        }
    }
}

/*
 * A write-only request: the caller builds it through setters, nesting a DeviceBean with its
 * LocationBean, a PlatformBean and two lists of CloveDeviceBean, and Gson then serializes the tree
 * under the keys shown. No getters exist, so nothing reads it back here; any part left unset is
 * null and, under Gson's default settings, is dropped from the JSON.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The update check as the server reads it: the app, the phone and the watches.
 */
public class SSoftwareUpdateReq {

    @Expose
    @SerializedName("appId")
    private String appId;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    /**
     * The field name differs from its key cloveDevices. The JSON uses the key, so renaming the
     * field changes nothing on the wire, but renaming the key does.
     */
    @Expose
    @SerializedName("cloveDevices")
    private List<CloveDeviceBean> cloveDeviceBeans;

    /**
     * Shares the CloveDeviceBean element type with cloveDeviceBeans, so both lists send the same
     * six keys per device.
     */
    @Expose
    @SerializedName("coveDevices")
    private List<CloveDeviceBean> coveDevices;

    @Expose
    @SerializedName("device")
    private DeviceBean device;

    @Expose
    @SerializedName("platform")
    private PlatformBean platform;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Stores the given list itself, not a copy, so changes made to it before serialization appear
     * in the request.
     */
    public void setCloveDeviceBeans(List<CloveDeviceBean> cloveDeviceBeans) {
        this.cloveDeviceBeans = cloveDeviceBeans;
    }

    public void setCoveDevices(List<CloveDeviceBean> coveDevices) {
        this.coveDevices = coveDevices;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setPlatform(PlatformBean platform) {
        this.platform = platform;
    }

    /**
     * One watch as reported: six strings, and any left unset are omitted by default.
     */
    public static class CloveDeviceBean {

        @Expose
        @SerializedName("btMacAddress")
        private String btMacAddress;

        @Expose
        @SerializedName("customerId")
        private String customerId;

        @Expose
        @SerializedName("firmwareVersion")
        private String firmwareVersion;

        @Expose
        @SerializedName("hardwareVersion")
        private String hardwareVersion;

        @Expose
        @SerializedName("modelNumber")
        private String modelNumber;

        @Expose
        @SerializedName("serialNumber")
        private String serialNumber;

        public void setBtMacAddress(String btMacAddress) {
            this.btMacAddress = btMacAddress;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setFirmwareVersion(String firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        public void setModelNumber(String modelNumber) {
            this.modelNumber = modelNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }

    public static class DeviceBean {

        @Expose
        @SerializedName("manufacturer")
        private String manufacturer;

        @Expose
        @SerializedName("model")
        private String model;

        /**
         * A nested object sent as location inside device; it is null unless setLocation is called.
         */
        @Expose
        @SerializedName("location")
        private LocationBean location;

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public static class LocationBean {

            /**
             * Boxed Double, so an unset coordinate stays null and is dropped rather than sent as
             * 0.0.
             */
            @Expose
            @SerializedName("latitude")
            private Double latitude;

            @Expose
            @SerializedName("longitude")
            private Double longitude;

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }
        }
    }

    /**
     * Operating system description sent under platform; its three strings are set separately.
     */
    public static class PlatformBean {

        @Expose
        @SerializedName("osName")
        private String osName;

        /**
         * A string, not a number, so a numeric API level must be converted before it is passed to
         * the setter.
         */
        @Expose
        @SerializedName("apiLevel")
        private String apiLevel;

        @Expose
        @SerializedName("osVersion")
        private String osVersion;

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public void setApiLevel(String apiLevel) {
            this.apiLevel = apiLevel;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }
}

/*
 * Models the update-check reply for Gson: the top level carries status, message and a DataBean,
 * and the DataBean carries the action plus one FirmwareBean per firmware entry. The fields have no
 * setters and are filled only by deserialization, so any key missing from the JSON leaves its
 * field null.
 */
package com.renvaria.coveaccess.userappsetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The update check's answer: what the app should do (performAction) and, per watch with a newer
 * firmware, whether it is ENFORCE or OPTIONAL and where to download it.
 */
public class SoftwareUpdateRes {

    @Expose
    @SerializedName("data")
    private DataBean data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        @Expose
        @SerializedName("performAction")
        private String performAction;

        /**
         * Null, not empty, when the reply has no firmwares key, so callers must check before
         * iterating.
         */
        @Expose
        @SerializedName("firmwares")
        private List<FirmwareBean> firmwares;

        public String getPerformAction() {
            return performAction;
        }

        public List<FirmwareBean> getFirmwares() {
            return firmwares;
        }

        public static class FirmwareBean {

            @Expose
            @SerializedName("modelNumber")
            private String modelNumber;

            @Expose
            @SerializedName("updateStatus")
            private String updateStatus;

            @Expose
            @SerializedName("updateVersion")
            private String updateVersion;

            @Expose
            @SerializedName("downloadUrl")
            private String downloadUrl;

            @Expose
            @SerializedName("fileMd5Hash")
            private String fileMd5Hash;

            public String getUpdateStatus() {
                return updateStatus;
            }

            public String getUpdateVersion() {
                return updateVersion;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public String getFileMd5Hash() {
                return fileMd5Hash;
            }
        }
    }
}

/*
 * Maps a server reply into status, message and a data object wrapping SPO2FitnessSessionDataBean
 * entries under the fitnessSessionData key.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SGetManualSPO2Data {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no data key, so check it before reading the session list.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {
        @SerializedName("fitnessSessionData")
        private List<SPO2FitnessSessionDataBean> fitnessSessionData;

        public List<SPO2FitnessSessionDataBean> getFitnessSessionData() {
            return fitnessSessionData;
        }

    }

}

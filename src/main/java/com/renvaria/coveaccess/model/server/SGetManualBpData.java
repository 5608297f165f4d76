/*
 * Maps a server reply into status, message and a data object wrapping a list of
 * FitnessSessionDataBean entries under the fitnessSessionData key rather than fitnessData.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SGetManualBpData {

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
        private List<FitnessSessionDataBean> fitnessSessionData;

        public List<FitnessSessionDataBean> getFitnessSessionData() {
            return fitnessSessionData;
        }

    }

}

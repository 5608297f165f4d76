/*
 * Maps a server reply, through Gson's serialized names, into a status, a message and a data object
 * wrapping a list of SpO2 records under fitnessData.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SGetSpo2DataRes {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no data key, so check it before calling getFitnessData.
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
        @SerializedName("fitnessData")
        private List<Spo2DataBean> fitnessData;

        public List<Spo2DataBean> getFitnessData() {
            return fitnessData;
        }

    }

}

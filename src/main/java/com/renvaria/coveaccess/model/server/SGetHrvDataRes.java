/*
 * Maps a server reply into status, message and a data object holding HRV records under
 * fitnessData; of the top-level fields, only data has a getter.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SGetHrvDataRes {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("fitnessData")
        private List<HrvDataBean> fitnessData;

        /**
         * Null if the data object lacks a fitnessData key.
         */
        public List<HrvDataBean> getFitnessData() {
            return fitnessData;
        }

    }
}

/*
 * Maps a reply with status, message and a list of sleep records under data.fitnessData; the field
 * dataBean still reads the JSON key data, and no getters are declared.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SGetSleepData {

    @SerializedName("data")
    private DataBean dataBean;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public static class DataBean {
        @SerializedName("fitnessData")
        private List<SleepDataBean> fitnessData;

    }
}

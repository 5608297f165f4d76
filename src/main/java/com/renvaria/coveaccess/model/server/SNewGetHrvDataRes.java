/*
 * Maps a reply with status, message and a list of HRVDataNew records under data.fitnessData; the
 * class declares no getters for any of them.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.hrvdata.HRVDataNew;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SNewGetHrvDataRes {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public static class DataBean {

        @SerializedName("fitnessData")
        private List<HRVDataNew> fitnessData;

    }
}

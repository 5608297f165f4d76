/*
 * Gson fills a reply envelope of status, message and a data object, all read through getters.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's ambient sound data.
 */
public class SGetAmbientSoundDataRes {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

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

        /**
         * The JSON key is fitnessData, although the field and getter speak of ambient sound data.
         * If the key changes, Gson ignores the unknown key by default and the list stays null.
         */
        @SerializedName("fitnessData")
        private List<AmbientSoundDataBean> ambientSoundDataList;

        public List<AmbientSoundDataBean> getAmbientSoundDataList() {
            return ambientSoundDataList;
        }
    }
}

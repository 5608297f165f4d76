/*
 * Gson parses a data object holding titanWeather, whose appKey, region, clientId and baseUrl
 * strings are reached through getData().getTitanWeather() and its getters.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Settings the server hands the app at run time: the weather service's address and keys.
 */
public class SRemoteConfigResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Null if data is absent, and getTitanWeather() is null if that key is absent, so each step of
     * the chain needs a null check before reading baseUrl.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("titanWeather")
        private TitanWeather titanWeather;

        public TitanWeather getTitanWeather() {
            return titanWeather;
        }
    }

    /**
     * Declared beside Data rather than inside it, and reached only through Data.
     */
    public static class TitanWeather {

        @Expose
        @SerializedName("appKey")
        private String appKey;

        @Expose
        @SerializedName("region")
        private String region;

        @Expose
        @SerializedName("clientId")
        private String clientId;

        @Expose
        @SerializedName("baseUrl")
        private String baseUrl;

        public String getAppKey() {
            return appKey;
        }

        public String getRegion() {
            return region;
        }

        public String getClientId() {
            return clientId;
        }

        public String getBaseUrl() {
            return baseUrl;
        }
    }
}

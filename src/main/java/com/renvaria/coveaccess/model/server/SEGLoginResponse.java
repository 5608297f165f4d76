/*
 * Holds the sign-in reply: status and message strings plus a data object with the access token,
 * refresh token and user id, all filled by Gson and read through getters.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to signing in to the edge gateway, with the tokens to keep.
 */
public class SEGLoginResponse {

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

        @SerializedName("accessToken")
        private String accessToken;
        @SerializedName("refreshToken")
        private String refreshToken;
        /**
         * Boxed Integer, so it is null rather than 0 when the key is absent; unboxing it then
         * throws NullPointerException.
         */
        @SerializedName("userId")
        private Integer userId;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}

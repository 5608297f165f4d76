/*
 * Maps a reply whose data object carries four credential strings, keyed keystoreP12, certPem,
 * pvtKeyPem and caCertPem, next to status and message; every field is public and read directly.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SGetIotMqttCredInfoResponse {

    @Expose
    @SerializedName("data")
    public Data data;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("status")
    public String status;


    /**
     * Non-static inner class, so each Data instance holds a reference to an enclosing response
     * object.
     */
    public class Data {

        @Expose
        @SerializedName("keystoreP12")
        public String keystoreP12;

        @Expose
        @SerializedName("certPem")
        public String certPem;

        @Expose
        @SerializedName("pvtKeyPem")
        public String pvtKeyPem;

        @Expose
        @SerializedName("caCertPem")
        public String caCertPem;

    }

}

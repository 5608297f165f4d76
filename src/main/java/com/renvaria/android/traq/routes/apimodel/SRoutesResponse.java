/*
 * Gson envelope for the share-route reply. SearchBuddiesActivity also parses failed reply bodies
 * into it so that it can show message.
 */
package com.renvaria.android.traq.routes.apimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SRoutesResponse {

    /**
     * Inside this class the name Data resolves to the inner class below, not the package's page
     * type, so this field holds only a message and a status.
     */
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("message")
    @Expose
    public String message;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A non-static inner class; it shares its field names with the outer class but is filled from
     * the nested "data" object.
     */
    public class Data {

        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("status")
        @Expose
        public String status;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}

/*
 * Gson envelope for a route list reply: a Data page of items under "data", plus "message" and
 * "status" strings. Unlike SRoutesResponse, its data is the package-level Data page type, and
 * status sits at the top level.
 */
package com.renvaria.android.traq.routes.apimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SGetRoutesResponse {

    /**
     * Refers to the package's Data class, since this file declares no inner class of that name.
     */
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}

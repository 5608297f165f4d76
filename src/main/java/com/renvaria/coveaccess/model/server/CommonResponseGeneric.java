package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply whose "data" payload has the type T, next to the reply's status text.
 */
public class CommonResponseGeneric<T> {

    @SerializedName("status")
    private String status;
    @SerializedName("data")
    private T data;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}

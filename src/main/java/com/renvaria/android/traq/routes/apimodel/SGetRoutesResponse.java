package com.renvaria.android.traq.routes.apimodel;

import unnamed.k73;
import unnamed.m73;

/**
 * Response to a route listing: data holds the page of items, while message and status are
 * top-level strings, unlike SRoutesResponse.
 */
public class SGetRoutesResponse {

    @m73("data")
    @k73
    public Data data;
    @m73("message")
    @k73
    public String message;
    @m73("status")
    @k73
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

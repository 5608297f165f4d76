package com.renvaria.android.traq.routes.apimodel;

import unnamed.k73;
import unnamed.m73;

/**
 * SearchBuddiesActivity also reads failed share responses into this type, so getMessage() is the
 * text the user sees when sharing fails.
 */
public class SRoutesResponse {

    @m73("data")
    @k73
    public Data data;
    @m73("message")
    @k73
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
     * This Data shadows apimodel.Data inside this class. Being non-static, each instance needs an
     * enclosing SRoutesResponse.
     */
    public class Data {

        @m73("message")
        @k73
        public String message;
        @m73("status")
        @k73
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

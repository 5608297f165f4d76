package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.mediauplaod.model.MediaListBean;

public class SMediaUploadResponse {

    private MediaListBean data;
    private String message;
    private String status;

    public MediaListBean getData() {
        return data;
    }

    /**
     * Requires data to be set, because data.toString() is called directly, unlike message and
     * status.
     */
    @Override
    public String toString() {
        return "SMediaUploadResponse{" +
                "data=" + data.toString() +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}

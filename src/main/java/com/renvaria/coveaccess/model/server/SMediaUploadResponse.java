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
     * Data may be absent; it is appended the same way as message and
     * status.
     */
    @Override
    public String toString() {
        return "SMediaUploadResponse{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}

/*
 * Holds a reply wrapping MediaListBean entries under data.mediaList; with no SerializedName
 * annotations, the JSON keys have to match the field names as written.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.mediauplaod.model.MediaListBean;

import java.util.List;

public class SMediaListResponse {

    private DataBean data;
    private String message;
    private String status;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MediaListBean> mediaList;

        public List<MediaListBean> getMediaList() {
            return mediaList;
        }

    }

}

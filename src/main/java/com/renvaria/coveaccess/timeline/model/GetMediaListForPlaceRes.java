package com.renvaria.coveaccess.timeline.model;

import com.renvaria.coveaccess.mediauplaod.model.MediaListBean;

import java.util.List;

/**
 * Result of fetching the media of a place: the HTTP status code of the reply and the media.
 */
public class GetMediaListForPlaceRes {

    public final int statusCode;
    private List<MediaListBean> mediaListBeanList;

    public GetMediaListForPlaceRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMediaListBeanList(List<MediaListBean> mediaListBeanList) {
        this.mediaListBeanList = mediaListBeanList;
    }
}

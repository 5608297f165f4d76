package com.renvaria.coveaccess.mediauplaod.model;

/**
 * Result of uploading a media item: the item as the server stored it.
 */
public class MediaUploadRes {

    public final MediaListBean media;

    public MediaUploadRes(MediaListBean media) {
        this.media = media;
    }
}

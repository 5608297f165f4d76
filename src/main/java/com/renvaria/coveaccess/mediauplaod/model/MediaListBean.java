package com.renvaria.coveaccess.mediauplaod.model;

/**
 * One media item of a place. No field of it is read here; the listener gets it as the server sent
 * it.
 */
public class MediaListBean {
}

package com.renvaria.coveaccess.model.server;

/**
 * Reply with the list of tracks. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class STrackListModel {
}

package com.renvaria.coveaccess.model.server;

/**
 * Reply with a page of workout videos. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class SWorkoutVideosList {
}

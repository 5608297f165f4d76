package com.renvaria.coveaccess.model.server;

/**
 * Reply with the user's health status. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class SGetHealthStatusRes {
}

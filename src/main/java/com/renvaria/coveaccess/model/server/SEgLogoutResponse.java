package com.renvaria.coveaccess.model.server;

/**
 * Reply to logging out of the edge gateway. No field of it is read here; the listener gets it as
 * the server sent it.
 */
public class SEgLogoutResponse {
}

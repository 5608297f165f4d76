package com.renvaria.coveaccess.model.server;

/**
 * Reply with the edge gateway user's details. No field of it is read here; the listener gets it as
 * the server sent it.
 */
public class SEgGetUserDetails {
}

package com.renvaria.coveaccess.model.server;

/**
 * Reply to activating a fitness plan. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class SActivatePlanResponse {
}

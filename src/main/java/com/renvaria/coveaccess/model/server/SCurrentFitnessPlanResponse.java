package com.renvaria.coveaccess.model.server;

/**
 * Reply with the user's current fitness plan. No field of it is read here; the listener gets it as
 * the server sent it.
 */
public class SCurrentFitnessPlanResponse {
}

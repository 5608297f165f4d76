package com.renvaria.coveaccess.fitnessbuddies.model.lookup;

/**
 * Reply to looking up a user to add as a buddy. No field of it is read here; the listener gets it
 * as the server sent it.
 */
public class GetBuddyLookUpResponse {
}

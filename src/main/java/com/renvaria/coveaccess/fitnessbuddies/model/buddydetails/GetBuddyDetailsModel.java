package com.renvaria.coveaccess.fitnessbuddies.model.buddydetails;

/**
 * Reply with one buddy's details. No field of it is read here; the listener gets it as the server
 * sent it.
 */
public class GetBuddyDetailsModel {
}

package com.renvaria.coveaccess.fitnesschallenge.model;

/**
 * Data of the reply with one buddies challenge. No field of it is read here; the listener gets it
 * as the server sent it.
 */
public class BuddiesChallengeDetail {
}

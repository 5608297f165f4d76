package com.renvaria.coveaccess.fitnesschallenge.model;

/**
 * Data of the reply with a challenge's start and end dates. No field of it is read here; the
 * listener gets it as the server sent it.
 */
public class GetChallengeStartNEndDateRes {
}

package com.renvaria.coveaccess.fitnesschallenge.model;

/**
 * Data of the reply listing a challenge's participants. No field of it is read here; the listener
 * gets it as the server sent it.
 */
public class GetAllParticipantsFitnessChallengeRes {
}

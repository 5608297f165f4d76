package com.renvaria.coveaccess.fitnesschallenge.model;

/**
 * Data of the reply to creating a fitness challenge. No field of it is read here; the listener gets
 * it as the server sent it.
 */
public class CreateFitnessChallengeRes {
}

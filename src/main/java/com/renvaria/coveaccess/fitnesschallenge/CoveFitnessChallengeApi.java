/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvaria.coveaccess.fitnesschallenge;

public class CoveFitnessChallengeApi {
}

package com.renvaria.coveaccess.sports;

/**
 * Reply to saving the user's sports preferences. No field of it is read here; the listener gets it
 * as the server sent it.
 */
public class SportsUserPrefResponse {
}

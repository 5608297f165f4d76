package com.renvaria.coveaccess.sports;

/**
 * Reply with the sports service token. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class SportsTokenRes {
}

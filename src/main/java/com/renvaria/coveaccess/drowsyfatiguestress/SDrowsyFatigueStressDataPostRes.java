package com.renvaria.coveaccess.drowsyfatiguestress;

/**
 * Reply to posting drowsiness, fatigue and stress data. No field of it is read here; the listener
 * gets it as the server sent it.
 */
public class SDrowsyFatigueStressDataPostRes {
}

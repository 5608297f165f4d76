package com.renvaria.coveaccess.drowsiness;

/**
 * Reply to posting a drowsiness estimation. No field of it is read here; the listener gets it as
 * the server sent it.
 */
public class SDrowsyEstimationPostRes {
}

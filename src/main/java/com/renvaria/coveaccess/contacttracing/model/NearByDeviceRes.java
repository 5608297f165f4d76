package com.renvaria.coveaccess.contacttracing.model;

/**
 * Reply to reporting the nearby devices. No field of it is read here; the listener gets it as the
 * server sent it.
 */
public class NearByDeviceRes {
}

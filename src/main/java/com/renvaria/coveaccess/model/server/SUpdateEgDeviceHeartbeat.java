package com.renvaria.coveaccess.model.server;

/**
 * Heartbeat of a device behind the edge gateway; no field of it is set here.
 */
public class SUpdateEgDeviceHeartbeat {
}

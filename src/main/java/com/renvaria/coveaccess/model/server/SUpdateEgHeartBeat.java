package com.renvaria.coveaccess.model.server;

/**
 * Heartbeat of the edge gateway; no field of it is set here.
 */
public class SUpdateEgHeartBeat {
}

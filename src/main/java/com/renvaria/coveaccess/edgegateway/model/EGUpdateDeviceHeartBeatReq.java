/*
 * Holds one private SUpdateEgDeviceHeartbeat field and declares no methods.
 */
package com.renvaria.coveaccess.edgegateway.model;

import com.renvaria.coveaccess.model.server.SUpdateEgDeviceHeartbeat;

public class EGUpdateDeviceHeartBeatReq {

    private SUpdateEgDeviceHeartbeat updateEgDeviceHeartbeat;
}

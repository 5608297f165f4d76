/*
 * Holds one private SUpdateEgHeartBeat field and declares no methods.
 */
package com.renvaria.coveaccess.edgegateway.model;

import com.renvaria.coveaccess.model.server.SUpdateEgHeartBeat;

public class EGUpdateHeartBeatRequest {

    private SUpdateEgHeartBeat updateEgHeartBeat;
}

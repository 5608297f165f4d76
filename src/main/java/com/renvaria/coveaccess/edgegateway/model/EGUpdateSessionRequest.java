/*
 * Holds one private SUpdateEgSession field and declares no methods.
 */
package com.renvaria.coveaccess.edgegateway.model;

import com.renvaria.coveaccess.model.server.SUpdateEgSession;

public class EGUpdateSessionRequest {

    private SUpdateEgSession SUpdateEgSession;
}

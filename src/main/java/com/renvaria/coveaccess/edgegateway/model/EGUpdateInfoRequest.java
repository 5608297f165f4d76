/*
 * Holds one private SUpdateEgInfo field and declares no methods.
 */
package com.renvaria.coveaccess.edgegateway.model;

import com.renvaria.coveaccess.model.server.SUpdateEgInfo;

public class EGUpdateInfoRequest {

    private SUpdateEgInfo updateEgInfo;
}

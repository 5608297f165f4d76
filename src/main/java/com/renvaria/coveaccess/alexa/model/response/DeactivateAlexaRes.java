package com.renvaria.coveaccess.alexa.model.response;

import unnamed.m73;

/**
 * Carries only message and status, with no data block.
 */
public class DeactivateAlexaRes {

    @m73("message")
    private String message = null;

    @m73("status")
    private String status = null;

    public DeactivateAlexaRes() {
    }


}

package com.renvaria.coveaccess.alexa.model.request;

import unnamed.m73;

public class ActivateAlexaReq {

    /**
     * The boxed Long lets an unset id stay null rather than 0.
     */
    @m73("userDeviceId")
    private Long userDeviceId;

    @m73("amazonCode")
    private String amazonCode = null;
}

package com.renvaria.coveaccess.alexa.model;

import unnamed.m73;

public class EnablementData {

    @m73("accountLink")
    private AccountLinkData accountLink = null;

    @m73("status")
    private String status = null;

    /**
     * Long and String fields stay null when they are never assigned.
     */
    @m73("userDeviceId")
    private Long userDeviceId;

    @m73("skillEnabledFrom")
    private String skillEnabledFrom;

    public EnablementData() {
    }
}

package com.renvaria.coveaccess.alexa.model;

import unnamed.m73;

/**
 * No accessors are defined, and status starts out null.
 */
public class AccountLinkData {

    @m73("status")
    private String status = null;

    public AccountLinkData() {
    }

}

package com.renvaria.coveaccess.alexa.model.response;

import com.renvaria.coveaccess.alexa.model.EnablementData;

import unnamed.m73;

public class ActivateAlexaRes {

    /**
     * The data, message and status fields all start out null.
     */
    @m73("data")
    private EnablementData data = null;

    @m73("message")
    private String message = null;

    @m73("status")
    private String status = null;


    public ActivateAlexaRes() {
    }

}

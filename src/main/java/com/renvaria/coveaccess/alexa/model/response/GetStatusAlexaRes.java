package com.renvaria.coveaccess.alexa.model.response;

import com.renvaria.coveaccess.alexa.model.EnablementData;

import unnamed.m73;

/**
 * Same layout as ActivateAlexaRes, with EnablementData under data.
 */
public class GetStatusAlexaRes {

    @m73("data")
    private EnablementData data = null;

    @m73("message")
    private String message = null;

    @m73("status")
    private String status = null;

    public GetStatusAlexaRes() {
    }

}

package com.renvaria.coveaccess.edgegateway.model;

/**
 * Result of a session update on the edge gateway: the HTTP status code of the reply
 * and the server's own status and message.
 */
public class EGUpdateSessionResponse {

    public final int statusCode;
    public String message;
    public String status;

    public EGUpdateSessionResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

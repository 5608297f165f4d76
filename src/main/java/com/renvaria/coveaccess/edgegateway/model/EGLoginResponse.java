package com.renvaria.coveaccess.edgegateway.model;

/**
 * Result of signing in to the edge gateway: the HTTP status code of the reply and the server's
 * message.
 */
public class EGLoginResponse {

    public final int statusCode;
    public String message;

    public EGLoginResponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

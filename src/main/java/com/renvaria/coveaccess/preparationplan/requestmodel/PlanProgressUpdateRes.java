package com.renvaria.coveaccess.preparationplan.requestmodel;

/**
 * Result of a plan progress update: the HTTP status code of the reply and the server's message.
 */
public class PlanProgressUpdateRes {

    public final int statusCode;
    public String message;

    public PlanProgressUpdateRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

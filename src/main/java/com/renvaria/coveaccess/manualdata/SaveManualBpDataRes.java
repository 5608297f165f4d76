package com.renvaria.coveaccess.manualdata;

/**
 * Result of saving manual blood-pressure data: the HTTP status code of the reply
 * and the server's own status and message.
 */
public class SaveManualBpDataRes {

    public final int statusCode;
    public String message;
    public String status;

    public SaveManualBpDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

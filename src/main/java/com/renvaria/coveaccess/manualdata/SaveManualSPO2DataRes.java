package com.renvaria.coveaccess.manualdata;

/**
 * Result of saving manual SpO2 data: the HTTP status code of the reply
 * and the server's own status and message.
 */
public class SaveManualSPO2DataRes {

    public final int statusCode;
    public String message;
    public String status;

    public SaveManualSPO2DataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

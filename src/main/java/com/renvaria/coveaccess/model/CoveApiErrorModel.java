package com.renvaria.coveaccess.model;

/**
 * A failed cloud call: the message to show and the HTTP status code (0 when no response came).
 */
public class CoveApiErrorModel {

    private final String msg;
    private final int code;

    public CoveApiErrorModel(String msg) {
        this(msg, 0);
    }

    public CoveApiErrorModel(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}

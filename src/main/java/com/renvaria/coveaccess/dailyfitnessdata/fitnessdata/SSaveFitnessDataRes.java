package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

/**
 * The HTTP status of a fitness data upload.
 */
public class SSaveFitnessDataRes {

    private final int code;

    public SSaveFitnessDataRes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

package com.renvaria.coveaccess;

/**
 * Thrown when a required manifest meta-data value is missing or malformed.
 */
public class SetupException extends RuntimeException {

    public SetupException(String message) {
        super(message);
    }
}

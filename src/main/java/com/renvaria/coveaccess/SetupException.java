package com.renvaria.coveaccess;

/**
 * The app's setup for the cloud client is incomplete, for instance a manifest key is missing.
 */
public class SetupException extends RuntimeException {

    public SetupException(String message) {
        super(message);
    }
}

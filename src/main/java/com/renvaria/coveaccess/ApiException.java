package com.renvaria.coveaccess;

/**
 * A request that can't be sent as given.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}

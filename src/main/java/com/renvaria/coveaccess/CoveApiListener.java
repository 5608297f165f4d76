package com.renvaria.coveaccess;

/**
 * Result of one cloud call: onSuccess with the parsed body, or onError with the error model.
 */
public interface CoveApiListener<T, E> {

    void onSuccess(T response);

    void onError(E error);
}

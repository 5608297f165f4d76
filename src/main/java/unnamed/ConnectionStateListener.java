package unnamed;

/**
 * Receives connection lifecycle events: start, stop, reset, activity changes and results.
 */
public interface ConnectionStateListener {
    void onResult(ErrorType errorType, String string);

    void setActive(boolean bl);

    void onStart();

    void onStop();

    void onReset();
}

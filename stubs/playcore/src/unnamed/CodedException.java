package unnamed;

/** Stand-in for Play Core's base of the exceptions that carry an error code. */
public abstract class CodedException extends RuntimeException {
    protected CodedException(String message) {
        super(message);
    }

    public abstract int getErrorCode();
}

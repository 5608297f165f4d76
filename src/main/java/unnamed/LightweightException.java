/*
 * Avoids building a new exception with a stack trace on each failure. Unless the inherited
 * isStackTrace flag is set, both factories return one shared instance whose stack trace is set
 * once to NO_TRACE at class load.
 */
package unnamed;

import com.google.zxing.CodeReaderException;

/**
 * Returns a shared instance unless stack traces are enabled.
 */
public final class LightweightException extends CodeReaderException {

    private static final LightweightException INSTANCE = new LightweightException();
    static {
        INSTANCE.setStackTrace(NO_TRACE);
    }

    private LightweightException() {
    }

    public static LightweightException getFormatInstance() {
        return isStackTrace ? new LightweightException() : INSTANCE;
    }

    private LightweightException(Throwable cause) {
        super(cause);
    }

    public static LightweightException getFormatInstance(Throwable cause) {
        // The shared instance is returned without the cause, which is attached only when a fresh
        // exception is built.
        return isStackTrace ? new LightweightException(cause) : INSTANCE;
    }
}

package unnamed;

/**
 * Logging hooks; every call is a no-op.
 */
public class MessageLog {
    /**
     * Arguments are ignored, so message strings built for these calls are never used.
     */
    public static void logVerbose(String tag, String message) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }
}

/*
 * Logging facade whose verbose, debug, info and error methods all ignore their tag and message, so
 * calls produce no output.
 */
package unnamed;

public class NoOpLogger {
    public static void verbose(String tag, String message) {
        // No-op
    }

    public static void debug(String tag, String message) {
        // No-op
    }

    public static void info(String tag, String message) {
        // No-op
    }

    public static void error(String tag, String message) {
        // No-op
    }
}

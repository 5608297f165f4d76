package unnamed;

import android.util.Log;

/**
 * Debug logging of the dashboard to logcat.
 */
public class LogHelper {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

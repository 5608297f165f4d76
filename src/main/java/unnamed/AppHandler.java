package unnamed;

import android.util.Log;

/**
 * The app's handler of uncaught exceptions: it logs the failure, then hands it to the handler that
 * was in place before, which ends the process.
 */
public class AppHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("AppHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}

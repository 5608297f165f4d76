// Stands in for androidx core's CalleeHandler (package-private in the served core), which
// unnamed.AsyncUtils uses: a handler on the calling thread's looper, or on the main looper when the
// calling thread has none.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    private HandlerUtils() {
    }

    public static Handler createHandler() {
        return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }
}

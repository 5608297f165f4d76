/*
 * Runs delayed runnables on the main thread's looper through an asynchronous Handler, and cancel
 * drops any pending posts of that runnable.
 */
package unnamed;

import androidx.core.os.HandlerCompat;
import androidx.work.RunnableScheduler;
import android.os.Handler;
import android.os.Looper;

public class MainHandlerScheduler implements RunnableScheduler {
    public final Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());


    @Override
    public void scheduleWithDelay(long after, Runnable runnable) {
        // after is the delay in milliseconds, as postDelayed expects.
        mainHandler.postDelayed(runnable, after);
    }

    @Override
    public void cancel(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }
}

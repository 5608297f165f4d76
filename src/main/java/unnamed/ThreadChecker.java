/*
 * Checks which thread is touching an EventBus and rejects calls made off the main thread.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.os.Looper;

public interface ThreadChecker {

    public static ThreadChecker MAIN_THREAD_CHECKER
            = new ThreadChecker() {
        @Override
        public void checkEventBus(final EventBus target) {
            // A thread with no Looper gets null here, which also differs from the main Looper and
            // so throws.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Event bus " + target + " accessed from non-main "
                        + "thread " + Looper.myLooper());
            }
        }
    };

    void checkEventBus(final EventBus target);
}

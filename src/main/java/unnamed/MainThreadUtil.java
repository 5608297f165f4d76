/*
 * Reports whether the calling thread's Looper is the main Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadUtil {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}

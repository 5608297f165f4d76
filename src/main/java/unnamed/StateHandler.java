/*
 * Runs messages on the given Looper's thread on behalf of stateManager. Message what 1 runs the
 * AbstractTask in obj against it, 2 rethrows the RuntimeException in obj on that thread, and other
 * values are logged as unknown.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.os.Handler;

public final class StateHandler extends Handler {
    public final ApiClientImpl stateManager;

    public StateHandler(ApiClientImpl handler, Looper looper) {
        super(looper);
        this.stateManager = handler;
    }

    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            ((AbstractTask) msg.obj).run(stateManager);
        } else if (i != 2) {
            Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(i).toString());
        } else {
            throw ((RuntimeException) msg.obj);
        }
    }
}

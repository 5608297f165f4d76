/*
 * When run, reports a ConnectionResult built with code 4 as a connection failure to the callbacks
 * of the held SyncOwner.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ErrorNotifierRunnable implements Runnable {
    public final SyncOwner errorNotifier;

    public ErrorNotifierRunnable(SyncOwner errorNotifier) {
        this.errorNotifier = errorNotifier;
    }

    @Override
    public final void run() {
        SyncOwner.getCallbacks(this.errorNotifier).onConnectionFailed(new ConnectionResult(4));
    }
}

/*
 * Holds connection state that static helpers read and set. checkState calls onConnected only for a
 * successful result while callbacks are present. handleSuspension clears the result before it
 * notifies.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Play services' internal client that joins two connections (the API clients and the sign-in
 * client): its lock, connection hint, results, suspension flag, callbacks and queued work.
 */
public class ConnectionManager {
    public final Lock lock = new ReentrantLock();
    public final Queue<Runnable> queue = new LinkedList<>();
    public GoogleApiClient.ConnectionCallbacks callbacks;
    public Bundle connectionHint;
    public ConnectionResult connectionResult;
    public ConnectionResult pendingResult;
    public boolean suspending;

    public static Lock getLock(ConnectionManager manager) {
        return manager.lock;
    }

    public static void setConnectionHint(ConnectionManager manager, Bundle hint) {
        manager.connectionHint = hint;
    }

    public static void setConnectionResult(ConnectionManager manager, ConnectionResult result) {
        manager.connectionResult = result;
    }

    public static ConnectionResult getPendingResult(ConnectionManager manager) {
        return manager.pendingResult;
    }

    public static boolean isSuspending(ConnectionManager manager) {
        return manager.suspending;
    }

    public static void setSuspended(ConnectionManager manager, boolean suspending) {
        manager.suspending = suspending;
    }

    public static GoogleApiClient.ConnectionCallbacks getConnectionCallbacks(ConnectionManager manager) {
        return manager.callbacks;
    }

    /** Reports a successful connection to the callbacks once a result is in. */
    public static void checkState(ConnectionManager manager) {
        if (manager.connectionResult != null && manager.connectionResult.isSuccess() && manager.callbacks != null) {
            manager.callbacks.onConnected(manager.connectionHint);
        }
    }

    public static void handleSuspension(ConnectionManager manager, int cause, boolean initiatedByService) {
        manager.connectionResult = null;
        if (manager.callbacks != null) {
            manager.callbacks.onConnectionSuspended(cause);
        }
    }

    public static void drainQueue(ConnectionManager manager) {
        Runnable work;
        while ((work = manager.queue.poll()) != null) {
            work.run();
        }
    }
}

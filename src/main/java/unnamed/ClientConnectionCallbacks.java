/*
 * Forwards connection events to a StateHolder2. On connect it hands the host's sign-in client a
 * WeakDelegateCallback for the host. On failure it either marks the failure resolved and starts a
 * retry, or passes the result on. Suspension is ignored.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Routes connection callbacks from the ApiClient to the shared StateHolder2 state.
 */
public final class ClientConnectionCallbacks
        implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    public final StateHolder2 host;

    @Override
    public final void onConnected(Bundle hint) {
        // When a connection is required, the sign-in client is checked for null under the host's
        // lock, and a null client means nothing happens. Otherwise the client is used with neither
        // the lock nor a null check, so it must already be set.
        if (StateHolder2.getStateHolder(host).isConnectionRequired()) {
            StateHolder2.getLock(host).lock();
            try {
                if (StateHolder2.getSignInClient(host) == null) {
                    return;
                }
                StateHolder2.getSignInClient(host).onUpdate(new WeakDelegateCallback(host));

                return;
            } finally {
                StateHolder2.getLock(host).unlock();
            }
        } else {
            StateHolder2.getSignInClient(host).onUpdate(new WeakDelegateCallback(host));
        }
    }

    public ClientConnectionCallbacks(StateHolder2 host) {
        this.host = host;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // The check and whichever action follows run within one hold of the host's lock. A result
        // accepted by shouldHandleFailure is marked resolved and retried; any other result goes to
        // handleFailure.
        StateHolder2.getLock(host).lock();
        try {
            if (StateHolder2.shouldHandleFailure(host, result)) {
                StateHolder2.onFailureResolved(host);
                StateHolder2.startRetry(host);
                return;
            }
            StateHolder2.handleFailure(host, result);
            return;
        } finally {
            StateHolder2.getLock(host).unlock();
        }
    }
}

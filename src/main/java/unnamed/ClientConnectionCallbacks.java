package unnamed;

import android.os.Bundle;

/**
 * Routes connection callbacks from the ApiClient to the shared ApiClientManager state.
 */
public final class ClientConnectionCallbacks
        implements ApiClient.ConnectionCallbacks,
        ApiClient.ConnectionFailedListener {
    public final ApiClientManager host;

    @Override
    public final void onConnected(Bundle hint) {
        // When a connection is required, the client is read under the manager's lock, and a null
        // client means no task is submitted.
        if (ApiClientManager.getStateHolder(host).isConnectionRequired()) {
            ApiClientManager.getLock(host).lock();
            try {
                if (ApiClientManager.getClient(host) == null) {
                    return;
                }
                ApiClientManager.getClient(host).submit(new ConnectedTask(host));

                return;
            } finally {
                ApiClientManager.getLock(host).unlock();
            }
        } else {
            ApiClientManager.getClient(host).submit(new ConnectedTask(host));
        }
    }

    public ClientConnectionCallbacks(ApiClientManager host) {
        this.host = host;
    }

    /**
     * Suspension is ignored and leaves the manager state unchanged.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionFailure result) {
        // Both the check and the resulting handling run under the lock, so they see one consistent
        // state.
        ApiClientManager.getLock(host).lock();
        try {
            if (ApiClientManager.shouldHandleFailure(host, result)) {
                ApiClientManager.onFailureResolved(host);
                ApiClientManager.startRetry(host);
                return;
            }
            ApiClientManager.handleFailure(host, result);
            return;
        } finally {
            ApiClientManager.getLock(host).unlock();
        }
    }
}

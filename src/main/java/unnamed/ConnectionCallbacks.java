/*
 * Forwards connection events to a ConnectionManager's static accessors and holds the manager's
 * lock for each event, so each group of state updates happens as one step. The lock is released in
 * finally blocks, so an exception from any accessor still frees it.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks implements ConnectionListener2 {
    public final ConnectionManager apiClient;

    public ConnectionCallbacks(ConnectionManager apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        ConnectionManager.getLock(this.apiClient).lock();
        try {
            ConnectionManager.setConnectionHint(this.apiClient, connectionHint);
            // Success is recorded the same way as a failure, as a stored result, and checkState
            // then acts on whatever result is stored.
            ConnectionManager.setConnectionResult(this.apiClient, ConnectionResult.RESULT_SUCCESS);
            ConnectionManager.checkState(this.apiClient);
        } finally {
            ConnectionManager.getLock(this.apiClient).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended2(int cause, boolean initiatedByService) {
        ConnectionManager.getLock(this.apiClient).lock();
        try {
            // The suspension reaches the connection callbacks only when the manager is not already
            // suspending and holds a successful pending result. Otherwise the suspended flag is
            // cleared and handleSuspension receives the cause and initiatedByService.
            if (ConnectionManager.isSuspending(this.apiClient) || ConnectionManager.getPendingResult(this.apiClient) == null || !ConnectionManager.getPendingResult(this.apiClient).isSuccess()) {
                ConnectionManager.setSuspended(this.apiClient, false);
                ConnectionManager.handleSuspension(this.apiClient, cause, initiatedByService);
                return;
            }
            ConnectionManager.setSuspended(this.apiClient, true);
            ConnectionManager.getConnectionCallbacks(this.apiClient).onConnectionSuspended(cause);
        } finally {
            ConnectionManager.getLock(this.apiClient).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ConnectionManager.getLock(this.apiClient).lock();
        try {
            ConnectionManager.setConnectionResult(this.apiClient, result);
            ConnectionManager.checkState(this.apiClient);
        } finally {
            ConnectionManager.getLock(this.apiClient).unlock();
        }
    }
}

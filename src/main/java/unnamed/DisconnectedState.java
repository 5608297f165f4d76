/*
 * Implements the disconnected behaviour of a client's connection state. connect hands off to the
 * client's internal connect, enqueue parks calls in the shared state's pending list, and execute
 * refuses to run anything. disconnectAll closes every client connection and clears the shared
 * scopes. Connection callbacks are ignored here, and disconnect reports true without doing any
 * work.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class DisconnectedState implements ConnectionState {
    public final ApiClientImpl client;

    public DisconnectedState(ApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final void connect() {
        client.connectInternal();
    }

    @Override
    public final <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends StatusResult, A>> T execute(T call) {
        // Immediate execution needs a live connection; callers that can wait must go through
        // enqueue instead.
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void disconnectAll() {
        for (Api.Client conn : client.connections.values()) {
            conn.disconnect();
        }
        // Scopes are reset only after every connection has been told to disconnect.
        client.state.scopes = Collections.emptySet();
    }

    @Override
    public final <A extends Api.AnyClient, R extends StatusResult, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call) {
        // The call is returned unchanged so the caller keeps a handle to it while it waits in the
        // pending list.
        client.state.pendingCalls.add(call);
        return call;
    }

    @Override
    public final void onConnected(Bundle hint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api<?> api, boolean firstOnly) {
    }

    @Override
    public final boolean disconnect() {
        return true;
    }
}

/*
 * Bridges GoogleApiClient connection, suspension and failure callbacks to a single
 * ResponseListener. setCallbacks must be called before the client connects: every callback first
 * checks that a listener is attached and throws otherwise. Failures are forwarded together with
 * the Api and autoResolve flag fixed at construction.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionCallbacksAdapter implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final Api<?> client;
    public final boolean autoResolve;

    /**
     * Replaceable at any time; each event goes to whichever listener is set at that moment.
     */
    public ResponseListener callbacks;

    public ConnectionCallbacksAdapter(Api<?> apiClient, boolean autoResolve) {

        client = apiClient;
        this.autoResolve = autoResolve;
    }

    public final void setCallbacks(ResponseListener callbacks) {

        this.callbacks = callbacks;
    }

    public final void checkCallbacksAttached() {

        Preconditions.checkNotNull(callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    @Override
    public final void onConnected(Bundle bundle) {

        checkCallbacksAttached();
        callbacks.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {

        checkCallbacksAttached();
        // For example, an adapter built with autoResolve true forwards every failed
        // ConnectionResult with that Api and true, leaving resolution decisions to the listener.
        callbacks.onResponse(result, client, autoResolve);
    }

    @Override
    public final void onConnectionSuspended(int cause) {

        checkCallbacksAttached();
        callbacks.onConnectionSuspended(cause);
    }

}

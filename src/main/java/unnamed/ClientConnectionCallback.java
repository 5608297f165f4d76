/*
 * Listens for a Google API client connection and, once connected, passes that client and the
 * stored pending result to BaseGoogleClient.handleClientConnected; a suspended connection is
 * ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusPendingResult;

public final class ClientConnectionCallback implements GoogleApiClient.ConnectionCallbacks {

    public final BaseGoogleClient owner;
    public final AtomicReference connectionReference;
    public final StatusPendingResult listener;

    public ClientConnectionCallback(BaseGoogleClient owner, AtomicReference connection, StatusPendingResult listener) {
        this.owner = owner;
        this.connectionReference = connection;
        this.listener = listener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The client is read from the shared reference only when the callback fires, so the
        // reference can be filled in after this callback is built; the final argument is always
        // true here.
        BaseGoogleClient.handleClientConnected(owner, (GoogleApiClient) connectionReference.get(), listener, true);
    }

    @Override
    public final void onConnectionSuspended(int connectionResult) {
    }
}

package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards a successful connection to the owning client, which is flagged with true.
 */
public final class ClientConnectionCallback implements f71.b {

    public final BaseGoogleClient owner;
    public final AtomicReference connectionReference;
    public final ConnectionListener listener;

    public ClientConnectionCallback(BaseGoogleClient owner, AtomicReference connection, ConnectionListener listener) {
        this.owner = owner;
        this.connectionReference = connection;
        this.listener = listener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The reference is read when the callback fires, so a value stored after construction is
        // used. Suspension is ignored.
        BaseGoogleClient.handleClientConnected(owner, (f71) connectionReference.get(), listener, true);
    }

    @Override
    public final void onConnectionSuspended(int connectionResult) {
    }
}

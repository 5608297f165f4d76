/*
 * Forwards both connection callbacks unchanged to the wrapped GoogleApiClient callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Stand-in for Play services' adapter of GoogleApiClient connection callbacks to BaseGmsClient's. */
public final class ConnectionCallbacksWrapper implements BaseGmsClient.BaseConnectionCallbacks {
    public final GoogleApiClient.ConnectionCallbacks callbacks;

    public ConnectionCallbacksWrapper(GoogleApiClient.ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}

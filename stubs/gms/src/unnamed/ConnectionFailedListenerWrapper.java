/*
 * Forwards each connection failure unchanged to the wrapped listener.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;

/** Stand-in for Play services' adapter of a GoogleApiClient failure listener to BaseGmsClient's. */
public final class ConnectionFailedListenerWrapper implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ConnectionFailedListenerWrapper(GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}

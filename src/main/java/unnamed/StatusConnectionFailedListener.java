package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Every connection failure reaches the callback as a Status with code 8. The client argument is
 * not stored.
 */
public final class StatusConnectionFailedListener implements GoogleApiClient.ConnectionFailedListener {
    public final ConnectionListener callback;

    public StatusConnectionFailedListener(BaseGoogleClient client, ConnectionListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.setResult(new Status(8));
    }
}

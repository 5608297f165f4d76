package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.StatusPendingResult;

/**
 * Every connection failure reaches the callback as a Status with code 8. The client argument is
 * not stored.
 */
public final class StatusConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final StatusPendingResult callback;

    public StatusConnectionFailedListener(BaseGoogleClient client, StatusPendingResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.setResult(new Status(8));
    }
}

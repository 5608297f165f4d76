/*
 * Hands all but the last argument on to UnboundGmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** Stand-in for Google Fit's API client (play-services-fitness is not served; see UnboundGmsClient). */
public final class GmsFitnessClient extends UnboundGmsClient {
    public GmsFitnessClient(Context context, Looper looper, ClientSettings settings,
              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
              GoogleApiClient.OnConnectionFailedListener connectionFailedListener, Object extra) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}

package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** Stand-in for the obfuscated Play services API client that the copied client builders create (see UnboundGmsClient). */
public final class ServiceClient extends UnboundGmsClient {
    public ServiceClient(Context context, Looper looper, ClientSettings settings,
              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
              GoogleApiClient.OnConnectionFailedListener connectionFailedListener, Object extra) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }

    public ServiceClient(Context context, Looper looper, ClientSettings settings,
                         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                         GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener);
    }
}

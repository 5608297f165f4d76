package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** Stand-in for the obfuscated Play services location client that {@link LocationClientFactory} creates (see UnboundGmsClient). */
public final class LocationClient extends UnboundGmsClient {
    public final String tag;

    public LocationClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                          GoogleApiClient.OnConnectionFailedListener connectionFailedListener, String tag,
                          ClientSettings settings) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener);
        this.tag = tag;
    }
}

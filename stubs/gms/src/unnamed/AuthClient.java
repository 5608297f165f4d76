/*
 * Keeps the credentials options and passes the rest to UnboundGmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/** Stand-in for the obfuscated Play services credentials client that {@link AuthClientBuilder} creates (see UnboundGmsClient). */
public final class AuthClient extends UnboundGmsClient {
    public final Auth.AuthCredentialsOptions options;

    public AuthClient(Context context, Looper looper, ClientSettings settings, Auth.AuthCredentialsOptions options,
                      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, settings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }
}

/*
 * Builds the client for this API: buildClient returns a new ClientImpl wired to the given context,
 * looper, settings and connection callbacks, and does not pass the api options argument on.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object api, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new ClientImpl(context, looper, settings, connectedListener, connectionFailedListener);
    }
}

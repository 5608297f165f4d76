/*
 * Builds the Api.Client for a Google API connection by returning a FitnessClient that receives the
 * context, looper, client settings and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientBuilder3 extends Api.AbstractClientBuilder {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object ignored, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The API options argument is not passed on, and null fills the constructor's last
        // parameter.
        return new FitnessClient(context, looper, clientSettings, connectedListener, connectionFailedListener, null);
    }
}

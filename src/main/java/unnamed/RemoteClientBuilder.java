/*
 * Builds the client for a Google Play services Api entry by creating a RemoteApiClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class RemoteClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions2, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options object obj is not forwarded; the client gets the context, looper, settings
        // and both callbacks, with null as its last argument.
        return new RemoteApiClient(context, looper, clientOptions2, connectionCallbacks, onConnectionFailedListener, null);
    }
}

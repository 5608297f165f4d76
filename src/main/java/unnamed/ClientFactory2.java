/*
 * Supplies the Play services API framework with its client object: buildClient ignores the untyped
 * options argument and passes the context, looper, client settings and both connection callbacks
 * straight into a new ServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ClientFactory2 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new ServiceClient(context, looper, clientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}

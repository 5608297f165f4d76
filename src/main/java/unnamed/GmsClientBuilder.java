/*
 * Client builder for a Google API whose buildClient returns a new ServiceClient on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class GmsClientBuilder extends Api.AbstractClientBuilder {
    public GmsClientBuilder() {
    }

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // apiOptions is not used. Context, looper, settings and both callbacks pass straight to
        // ServiceClient, with null as its last argument.
        return new ServiceClient(context, looper, clientOptions, connectionCallbacks, connectionFailedListener, null);
    }
}

package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends Api.ClientBuilder {
    @Override
    public final Api.Client build(Context context, Looper looper, ClientOptions2 clientOptions, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The untyped options argument is dropped. Only context, looper, client options and both
        // callbacks reach ServiceClient.
        return new ServiceClient(context, looper, clientOptions, connectionCallbacks, onConnectionFailedListener);
    }
}

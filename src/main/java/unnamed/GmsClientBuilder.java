package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientBuilder extends Api.AbstractClientBuilder {
    public GmsClientBuilder() {
    }

    /**
     * apiOptions is ignored. Each call returns a new ServiceClient, with null passed as its last
     * argument.
     */
    @Override
    public final Api.ApiConnection buildClient(Context context, Looper looper, ClientOptions2 clientOptions, Object apiOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        return new ServiceClient(context, looper, clientOptions, connectionCallbacks, connectionFailedListener, null);
    }
}

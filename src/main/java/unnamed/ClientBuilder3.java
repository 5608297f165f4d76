package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder3 extends Api.AbstractClientBuilder {
    /**
     * {@inheritDoc}
     */
    @Override
    public final Api.ApiConnection buildClient(Context context, Looper looper, ClientOptions2 clientSettings, Object ignored, GoogleApiClient.ConnectionCallbacks connectedListener, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        // The options argument named ignored is dropped, and the client always receives null as
        // its last constructor argument.
        return new FitnessClient(context, looper, clientSettings, connectedListener, connectionFailedListener, null);
    }
}

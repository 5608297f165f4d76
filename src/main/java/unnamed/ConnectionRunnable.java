/*
 * Delivers a ConnectionResult to the listener registered for an API key in the manager's client
 * map. When the result is not a success, run skips the first block and passes the original result
 * to onConnectionFailed of the ListenerHolder that getClientMap returns for the listener's key.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionRunnable implements Runnable {
    public final ApiManager.ClientCallbacks listener;
    public final ConnectionResult result;

    public ConnectionRunnable(ApiManager.ClientCallbacks clientCallbacks, ConnectionResult connectionResult) {
        this.listener = clientCallbacks;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        if (this.result.isSuccess()) {
            // the helper calls go through a null ClientCallbacks reference
            ApiManager.ClientCallbacks callbacks = null;
            callbacks.markConnected(listener, true);
            if(callbacks.getClient(listener).requiresSignIn()) {
                callbacks.disconnect(listener);
                return;
            }
            try {
                callbacks.getClient(listener).getRemoteService(null, Collections.emptySet());
                return;
            } catch (SecurityException e) {
                // After the SecurityException is logged, the holder for the same key gets a new
                // result with code 10 instead of the original one.
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ((ApiManager.ListenerHolder) ApiManager.getClientMap(listener.manager).get(callbacks.getApiKey(listener)))
                        .onConnectionFailed(new ConnectionResult(10));
                return;
            }
        }
        ((ApiManager.ListenerHolder) ApiManager.getClientMap(listener.manager).get(((ApiManager.ClientCallbacks)null).getApiKey(listener))).onConnectionFailed(this.result);
    }
}

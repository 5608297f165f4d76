package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Stand-in for Play services' internal GoogleApiClient state (disconnected, connecting, connected):
 * {@link DisconnectedState} and {@link StateHolder2} implement it.
 */
public interface ConnectionState {
    void connect();

    <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends StatusResult, A>> T execute(T call);

    void disconnectAll();

    <A extends Api.AnyClient, R extends StatusResult, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T call);

    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, Api<?> api, boolean firstOnly);

    boolean disconnect();
}

package unnamed;

import android.os.Bundle;

/**
 * Connection callbacks whose suspension variant also carries a boolean flag.
 */
public interface ConnectionListener2 {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionFailure connectionFailure);

    void onConnectionSuspended2(int n, boolean bl);
}

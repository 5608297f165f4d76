/*
 * Callbacks for connection, connection failure and suspension; the suspension callback also
 * carries an int and a flag.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener2 {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionFailure);

    void onConnectionSuspended2(int n, boolean bl);
}

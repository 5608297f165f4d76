/*
 * Adds to the connection callbacks one method that reports a connection result, the API involved
 * and a success flag.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.ConnectionResult;

public interface ResponseListener extends GoogleApiClient.ConnectionCallbacks {
    public void onResponse(ConnectionResult connectionResult, Api<?> api, boolean isSuccess);


}

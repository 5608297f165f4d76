/*
 * Builds the Google Play services location client: buildClient forwards the context, looper,
 * client settings and both connection callbacks to a new LocationClient named "locationServices",
 * and ignores the Object options argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class LocationClientFactory extends Api.AbstractClientBuilder
{
    @Override
    public final Api.Client buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientOptions, Object paramObject, GoogleApiClient.ConnectionCallbacks paramConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener paramOnConnectionFailedListener)
    {
        // The client settings go last here, though buildClient receives them third.
        return new LocationClient(paramContext, paramLooper, paramConnectionCallbacks, paramOnConnectionFailedListener, "locationServices", paramClientOptions);
    }
}

package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the client object for the API that this factory is registered with.
 */
public final class LocationClientFactory extends a71.a
{
    @Override
    public final a71.f c(Context paramContext, Looper paramLooper, xb1 paramClientOptions, Object paramObject, f71.b paramConnectionCallbacks, f71.c paramOnConnectionFailedListener)
    {
        // The connection callbacks and the options are passed straight through to the client.
        return new kq1(paramContext, paramLooper, paramConnectionCallbacks, paramOnConnectionFailedListener, "locationServices", paramClientOptions);
    }
}

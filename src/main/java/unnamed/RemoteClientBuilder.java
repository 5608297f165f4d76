package unnamed;

import android.content.Context;
import android.os.Looper;

public final class RemoteClientBuilder extends a71.a {
    @Override
    public final a71.f c(Context context, Looper looper, ClientOptions2 clientOptions2, Object obj, f71.b connectionCallbacks, f71.c onConnectionFailedListener) {
        // The Object argument is ignored, and null is always passed as the last constructor
        // argument.
        return new RemoteApiClient(context, looper, clientOptions2, connectionCallbacks, onConnectionFailedListener, null);
    }
}

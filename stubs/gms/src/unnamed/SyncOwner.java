package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for the Play services owner whose failure listener {@link ErrorNotifierRunnable} calls. */
public class SyncOwner {
    public final GoogleApiClient.OnConnectionFailedListener callbacks;

    public SyncOwner(GoogleApiClient.OnConnectionFailedListener callbacks) {
        this.callbacks = callbacks;
    }

    public static GoogleApiClient.OnConnectionFailedListener getCallbacks(SyncOwner owner) {
        return owner.callbacks;
    }
}

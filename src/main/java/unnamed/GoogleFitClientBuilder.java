/*
 * Factory that the Google API client framework calls to create the fitness client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class GoogleFitClientBuilder extends Api.AbstractClientBuilder {

    public GoogleFitClientBuilder() {
    }

    /**
     * The untyped options argument is ignored, and null is passed as the last constructor
     * argument.
     */
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new GmsFitnessClient(context, looper, clientOptions, connectionCallbacks, connectionFailedListener, null);
    }

    /**
     * The tag is not used; it only selects this overload.
     */
    public GoogleFitClientBuilder(BuilderAccessTag accessTag) {
        this();
    }
}

package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.auth.api.Auth;

/**
 * Builds an {@link AuthClient} from the given options.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientOptions, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener errorListener) {
        // options must be a Auth.AuthCredentialsOptions. Any other type fails here with ClassCastException.
        return new AuthClient(context, looper, clientOptions, (Auth.AuthCredentialsOptions) options, connectionCallbacks, errorListener);
    }
}

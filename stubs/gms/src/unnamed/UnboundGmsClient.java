package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the stand-ins for Play services' obfuscated API clients that the copied client builders create.
 * The copies do not show which service each one binds, so it binds none: connecting reports the service
 * as unavailable, as on a device without Play services.
 */
public abstract class UnboundGmsClient extends AbstractGmsClient<IInterface> {
    protected UnboundGmsClient(Context context, Looper looper, ClientSettings settings,
                               GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                               GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 0, settings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected String getStartServiceAction() {
        return "";
    }

    @Override
    protected String getServiceDescriptor() {
        return "";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return new BinderProxy(binder, getServiceDescriptor());
    }

    /** As Play services' GmsClient: the scopes count without sign-in only for a client that requires it. */
    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return requiresSignIn() ? getScopes() : Collections.emptySet();
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}

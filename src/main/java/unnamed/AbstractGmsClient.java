/*
 * Builds a Play services client on top of BaseGmsClient. It wraps GoogleApiClient-style connection
 * callbacks into BaseGmsClient's own callback types. It takes the account and requested scopes
 * from a ClientSettings object during construction. The short constructor looks up the shared
 * GmsClientSupervisor and GoogleApiAvailabilityLight instances and rejects null callbacks, then
 * delegates to the full constructor. The full constructor calls super first, then stores settings
 * and account, and finally runs the scope check, so the account and scopes are fixed for the
 * client's lifetime.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

public abstract class AbstractGmsClient<T extends IInterface> extends BaseGmsClient<T> implements Api.Client, ClientEventManager.ConnectionStateProvider {

    public final ClientSettings settings;

    public final Set<Scope> scopes;

    public final Account account;

    /**
     * Returns null for null input, so the base client receives no callback rather than a wrapper
     * around nothing; otherwise the callbacks are wrapped in a ConnectionCallbacksWrapper.
     */
    public static BaseGmsClient.BaseConnectionCallbacks wrapConnectionCallbacks(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {

        if (connectionCallbacks == null) {
            return null;
        }

        return new ConnectionCallbacksWrapper(connectionCallbacks);
    }

    /**
     * Same null-in, null-out rule as wrapConnectionCallbacks, wrapping the listener in a
     * ConnectionFailedListenerWrapper.
     */
    public static BaseGmsClient.BaseOnConnectionFailedListener wrapConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {

        if (connectionFailedListener == null) {
            return null;
        }

        return new ConnectionFailedListenerWrapper(connectionFailedListener);
    }

    public AbstractGmsClient(Context context, Looper looper, int clientSettings,
                             ClientSettings options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                             GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // checkNotNull throws on a null callback or listener, so through this constructor the null
        // branches of the wrap methods are never taken.
        this(context, looper, GmsClientSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(), clientSettings, options,
                Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(onConnectionFailedListener));
    }

    public AbstractGmsClient(Context context, Looper looper, GmsClientSupervisor supervisor,
                             GoogleApiAvailabilityLight apiAvailability, int clientSettings, ClientSettings options,
                             GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                             GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The base class is built with the wrapped callbacks and the package name reported by the
        // settings, before any field of this class is assigned.
        super(context, looper, supervisor, apiAvailability, clientSettings,
                wrapConnectionCallbacks(connectionCallbacks), wrapConnectionFailedListener(onConnectionFailedListener),
                options.getRealClientPackageName());

        settings = options;
        account = options.getAccount();
        // expandScopes runs here inside the constructor, so a subclass override executes before
        // that subclass's own fields are initialised and must not depend on them.
        scopes = checkExpandedScopes(options.getAllRequestedScopes());
    }

    /**
     * Accepts only expansions that stay inside the requested set and returns the expanded set,
     * which may be smaller. For example, requested {A, B} expanding to {A} passes and yields {A},
     * while expansion to {A, C} throws because C was never requested.
     */
    public final Set<Scope> checkExpandedScopes(Set<Scope> scopes) {
        Set<Scope> expandedScopes = expandScopes(scopes);
        for (Scope expandedScope : expandedScopes) {
            if (!scopes.contains(expandedScope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandedScopes;
    }

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    @Override
    public final Account getAccount() {
        return account;
    }

    /**
     * Default expansion is the identity, so with no override checkExpandedScopes always passes and
     * the requested scopes are kept unchanged.
     */
    public Set<Scope> expandScopes(Set<Scope> scopes) {
        return scopes;
    }

    @Override
    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final ClientSettings getSettings() { return settings; }
}

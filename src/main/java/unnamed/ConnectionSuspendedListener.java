/*
 * Sign-out callback that, once sign-out finishes, posts a DisconnectRunnable to the handler of the
 * holder's manager, so the disconnect runs there.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionSuspendedListener implements BaseGmsClient.SignOutCallbacks {
    public final ApiManager.ListenerHolder owner;

    public ConnectionSuspendedListener(ApiManager.ListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSignOutComplete() {
        ApiManager.getHandler(owner.manager).post(new DisconnectRunnable(this));
    }
}

/*
 * Wraps an IBinder for the remote IAuthService interface by passing its descriptor string to
 * BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends BinderProxy implements AuthService {
    public AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}

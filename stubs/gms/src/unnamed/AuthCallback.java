package unnamed;

import android.os.IInterface;

/** Stand-in for Play services' ISignInCallbacks binder interface. */
public interface AuthCallback extends IInterface {
}

package unnamed;

import android.os.IInterface;

/** Stand-in for Play services auth's IAuthService binder interface. */
public interface AuthService extends IInterface {
}

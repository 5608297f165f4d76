package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play services' ISignInService binder interface, as its copied proxy implements it. */
public interface SignInService extends IInterface {
    void authenticate(AuthRequest request, AuthCallback callback) throws RemoteException;

    void saveAccount(AccountAccessor accountAccessor, int sessionId, boolean isDefault) throws RemoteException;

    void setMode(int mode) throws RemoteException;
}

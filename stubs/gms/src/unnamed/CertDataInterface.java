package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play services' ICertData binder interface (a certificate wrapper and its version). */
public interface CertDataInterface extends IInterface {
    IObjectWrapper getWrapper() throws RemoteException;

    int getVersion() throws RemoteException;
}

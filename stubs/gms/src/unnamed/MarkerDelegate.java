package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play services maps' marker delegate binder interface: the remote equality its wrapper uses. */
public interface MarkerDelegate extends IInterface {
    boolean remoteEquals(MarkerDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}

package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback; onResult throws RemoteException when the remote call fails.
 */
public interface RemoteResultCallback extends IInterface
{
  void onResult(ResultParcel result) throws RemoteException;
}

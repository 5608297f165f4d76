/*
 * Binder interface that receives a Google Play services Status; delivery can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

public interface RemoteResultCallback extends IInterface
{
  void onResult(Status result) throws RemoteException;
}

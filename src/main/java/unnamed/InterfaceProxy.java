package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class that provides helpers for proxy implementations of a given interface. Proxies
 * are client-side pseudo implementations of a given interface that when called perform
 * transactions on a remote {@link IBinder} instance.
 *
 */
public class InterfaceProxy implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public InterfaceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  /**
   * Obtains a {@link Parcel} that can be then used to as the data parameter for remote transaction.
   */
  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    // The interface token has to come first, because the remote side checks it against its
    // descriptor before reading any arguments.
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * Performs a transaction on the remote end, and recycles the provided data and result parcels.
   */
  public final void transactAndRecycle(int transactionId, Parcel data) throws RemoteException {
    // Both parcels are recycled even when the call throws, so the caller must not touch data
    // afterwards. The reply contents are discarded.
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(transactionId, data, reply, 0);
      // Rethrows an exception that the remote side wrote into the reply.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }
}

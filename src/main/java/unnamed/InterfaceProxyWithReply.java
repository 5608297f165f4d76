package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Same as {@link InterfaceProxy}, but this one should be used when we expect a result of some kind
 * out of a transaction.
 */
public class InterfaceProxyWithReply implements IInterface {

  public final IBinder binder;
  public final String descriptor;

  public InterfaceProxyWithReply(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  /**
   * Obtains a {@link Parcel} that can be then used to as the data parameter for remote transaction.
   */
  public final Parcel obtainRequestParcel() {
    Parcel parcel = Parcel.obtain();
    // The interface token goes first so the remote side can check it before reading arguments.
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * Performs a transaction on the remote end, recycling the data {@link Parcel}.
   *
   * <p>A new {@link Parcel} instance is created for storing the reply. This method, will throw on
   * any error coming from the remote end.
   *
   * <p>The control of the reply parcel instance is granted to the caller, and release of it should
   * be performed by the caller.
   */
  public final Parcel transactForResult(int transactionCode, Parcel data)
      throws RemoteException {
    // On success the caller owns the returned reply and must recycle it. The data parcel is always
    // recycled here.
    Parcel reply = Parcel.obtain();
    try {
      binder.transact(transactionCode, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // Always recycle the data when we are done.
      data.recycle();
    }
    return reply;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }
}

package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for client-side binder proxies. Every request starts with this proxy's interface
 * descriptor.
 */
public class BinderProxy2 implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  public BinderProxy2(IBinder binder, String interfaceDescriptor) {
    this.binder = binder;
    this.descriptor = interfaceDescriptor;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }

  public final Parcel newRequestParcel() {
    Parcel out = Parcel.obtain();
    // The token must be written first, because the receiving stub checks it before reading any
    // arguments.
    out.writeInterfaceToken(descriptor);
    return out;
  }

  /**
   * This is used for normal transactions. In this version, the reply contents are ignored by the caller. If an
   * exception occurs while waiting for a reply, it is rethrown to the caller.
   */
  public final void transactForResult(int code, Parcel in)
      throws RemoteException {
    // Recycles both parcels, so callers must not touch "in" afterwards. readException rethrows an
    // exception reported by the remote side.
    Parcel out = Parcel.obtain();
    try {
      binder.transact(code, in, out, 0);
      out.readException();
    } finally {
      in.recycle();
      out.recycle();
    }
  }

  /**
   * This is used for fire-and-forget transactions, where we don't get a reply from the service.
   */
  public final void transactOneWay(int code, Parcel in) {
    try {
      try {
        // A one-way call with no reply parcel returns without waiting for the remote side.
        binder.transact(code, in, null, IBinder.FLAG_ONEWAY);
      } finally {
        in.recycle();
      }
    } catch (RemoteException e) {
      // RemoteException escapes unchecked even though this method declares no exceptions.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

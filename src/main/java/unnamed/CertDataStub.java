/*
 * Binder stub for the ICertData interface. asInterface turns an IBinder into a CertDataInterface.
 * handleTransaction dispatches incoming transaction codes to getWrapper or getVersion and writes
 * each result into the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends RemoteInterfaceStub implements CertDataInterface {
  public static CertDataInterface asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A binder from the same process returns its own local object, so calls skip parceling; any
    // other binder is wrapped in a CertDataProxy.
    IInterface localInterface =
        binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
    if (localInterface instanceof CertDataInterface) {
      return ((CertDataInterface) localInterface);
    } else {
      return new CertDataProxy(binder);
    }
  }

  public CertDataStub() {
    super("com.google.android.gms.common.internal.ICertData");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Code 1 writes the wrapper as a binder and code 2 writes the int from getVersion; any other
    // code returns false and writes nothing to reply.
    switch (code) {
      case TRANSACTION_getCertDataWrapper: {
        IObjectWrapper _result =
            this.getWrapper();
        reply.writeNoException();
        ParcelHelper.writeBinder(reply, _result);
        return true;
      }
      case TRANSACTION_getCertSize: {
        int _result =
            this.getVersion();
        reply.writeNoException();
        reply.writeInt(_result);
        return true;
      }
    }
    return false;
  }

  private static final int TRANSACTION_getCertDataWrapper = 0x00000001;
  private static final int TRANSACTION_getCertSize = 0x00000002;
}

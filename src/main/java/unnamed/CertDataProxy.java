/*
 * Client-side binder proxy for the ICertData interface. Each method sends a transaction with its
 * own code (1 or 2) on a fresh request parcel, reads one value from the reply, and recycles the
 * reply before returning that value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends InterfaceProxyWithReply implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel transactForResult = transactForResult(1, obtainRequestParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        // Recycled only after the binder has been read out of the reply.
        transactForResult.recycle();
        return asInterface;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel transactForResult = transactForResult(2, obtainRequestParcel());
        int readInt = transactForResult.readInt();
        transactForResult.recycle();
        return readInt;
    }
}

/*
 * Base Binder that registers itself under the given interface descriptor and routes incoming
 * transactions to handleTransaction, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String path) {
        attachInterface(this, path);
    }


    @Override
    public boolean onTransact(int code, Parcel dataRequest, Parcel dataResponse, int flags) throws android.os.RemoteException {
        // user transaction codes are checked against the descriptor, higher codes go to Binder
        boolean isDescriptor = false;
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. When the caller's descriptor does not match,
        // enforceInterface throws SecurityException.
        if (code <= 16777215) {
            dataRequest.enforceInterface(this.getInterfaceDescriptor());
        } else {
            isDescriptor = super.onTransact(code, dataRequest, dataResponse, flags);
        }

        // If Binder's own onTransact returns false for a higher code, that code still reaches
        // handleTransaction.
        if (isDescriptor) {
            return true;
        }

        return handleTransaction(code, dataRequest, dataResponse, flags);
    }

    public boolean handleTransaction(int code, Parcel dataRequest, Parcel dataResponse, int flags) throws RemoteException {
        throw null;
    }


    @Override
    public IBinder asBinder() {
        return this;
    }

}

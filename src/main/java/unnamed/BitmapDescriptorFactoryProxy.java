/*
 * Client side of a bitmap descriptor factory binder interface. fromResourceId writes the int into
 * a request parcel, runs transaction code 1, and unwraps the strong binder in the reply as an
 * IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryProxy extends InterfaceProxyWithReply implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromResourceId(int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(i);
        Parcel transactForResult = transactForResult(1, obtainRequestParcel);
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transactForResult.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read from it, because a
        // recycled parcel must not be read.
        transactForResult.recycle();
        return asInterface;
    }
}

/*
 * A client-side binder proxy for the remote map fragment delegate. Each method writes its
 * arguments into a request parcel, sends it with a fixed transaction code, reads anything returned
 * from the reply parcel and then recycles that parcel. The codes and the interface descriptor
 * passed to super must match the remote side's numbering, or calls land on the wrong remote
 * method. Calls block until the reply arrives, and a failed transaction surfaces as
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy
        extends InterfaceProxyWithReply implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        // The interface descriptor names the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final IObjectWrapper createMapViewWithArgs(IObjectWrapper remoteObject, IObjectWrapper remoteObject2, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelHelper.writeBinder(parcel, remoteObject);
        ParcelHelper.writeBinder(parcel, remoteObject2);
        ParcelHelper.writeParcelable(parcel, bundle);
        // The reply holds a strong binder, which is wrapped back into an IObjectWrapper. The reply
        // parcel is recycled only after the binder has been read from it.
        Parcel parcel2 = this.transactForResult(4, parcel);
        remoteObject = IObjectWrapper.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return remoteObject;
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        // The callback travels as a binder, so the remote side can call it back later.
        ParcelHelper.writeBinder(parcel, mapReadyCallback);
        this.transactForResult(12, parcel).recycle();
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        this.transactForResult(3, parcel).recycle();
    }

    @Override
    public final void onPause() throws RemoteException {
        // Lifecycle calls with no arguments still send an empty request parcel and recycle the
        // reply.
        this.transactForResult(6, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void onResume() throws RemoteException {
        this.transactForResult(5, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        this.transactForResult(7, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void createMapView(IObjectWrapper remoteObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelHelper.writeBinder(parcel, remoteObject);
        ParcelHelper.writeParcelable(parcel, googleMapOptions);
        ParcelHelper.writeParcelable(parcel, bundle);
        this.transactForResult(2, parcel).recycle();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        // The request parcel variable is reused for the reply. The reply's leading int flags
        // whether a bundle follows; when it is non-zero, the remote's saved state is read into the
        // caller's bundle, which makes that bundle an output.
        parcel = this.transactForResult(10, parcel);
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.transactForResult(15, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void onStop() throws RemoteException {
        this.transactForResult(16, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.transactForResult(8, this.obtainRequestParcel()).recycle();
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.transactForResult(9, this.obtainRequestParcel()).recycle();
    }
}

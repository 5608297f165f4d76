package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Binder proxy for the remote map fragment delegate. Transaction codes and argument order must
 * match the service's IMapFragmentDelegate numbering exactly.
 */
public final class MapFragmentDelegateProxy
        extends RemoteProxy implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final RemoteObject createMapViewWithArgs(RemoteObject remoteObject, RemoteObject remoteObject2, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeInterface(parcel, remoteObject);
        ParcelUtil.writeInterface(parcel, remoteObject2);
        ParcelUtil.writeParcelable(parcel, bundle);
        // Reads the returned view object from the reply, then recycles the reply parcel.
        Parcel parcel2 = this.transactAndReadParcel(4, parcel);
        remoteObject = RemoteObject.Stub.asInterface(parcel2.readStrongBinder());
        parcel2.recycle();
        return remoteObject;
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeInterface(parcel, mapReadyCallback);
        this.transact(12, parcel);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, bundle);
        this.transact(3, parcel);
    }

    @Override
    public final void onPause() throws RemoteException {
        this.transact(15, this.obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        this.transact(16, this.obtainParcel());
    }

    @Override
    public final void onDestroyView() throws RemoteException {
        this.transact(7, this.obtainParcel());
    }

    @Override
    public final void createMapView(RemoteObject remoteObject, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeInterface(parcel, remoteObject);
        ParcelUtil.writeParcelable(parcel, googleMapOptions);
        ParcelUtil.writeParcelable(parcel, bundle);
        this.transact(2, parcel);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtil.writeParcelable(parcel, bundle);
        // The reply starts with an int flag; only when it is nonzero does a bundle follow, which
        // is read into the caller's bundle.
        parcel = this.transactAndReadParcel(10, parcel);
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        // The reply parcel is recycled on the normal path only; a RemoteException skips this.
        parcel.recycle();
    }

    @Override
    public final void onStart() throws RemoteException {
        this.transact(5, this.obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        this.transact(6, this.obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        this.transact(8, this.obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        this.transact(9, this.obtainParcel());
    }
}

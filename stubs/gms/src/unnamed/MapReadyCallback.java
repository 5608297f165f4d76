package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

/** Stand-in for Play services maps' IOnMapReadyCallback binder interface. */
public interface MapReadyCallback extends IInterface {
    void onMapReady(IGoogleMapDelegate map) throws RemoteException;
}

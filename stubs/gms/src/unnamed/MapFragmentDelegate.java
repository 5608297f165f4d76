package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/** Stand-in for Play services maps' IMapFragmentDelegate binder interface, as its copied proxy implements it. */
public interface MapFragmentDelegate extends IInterface {
    IObjectWrapper createMapViewWithArgs(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
            throws RemoteException;

    void getMapAsync(MapReadyCallback callback) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void createMapView(IObjectWrapper activity, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;
}

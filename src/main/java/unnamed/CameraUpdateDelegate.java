/*
 * Binder interface that builds camera updates, either fitting LatLngBounds with padding or
 * centring a LatLng at a zoom.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface CameraUpdateDelegate extends IInterface {
    IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;
    IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;
}

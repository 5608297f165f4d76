/*
 * Binder-style interface that turns PolylineOptions into a ShapeDelegate and MarkerOptions into a
 * MarkerDelegate. It also adds and removes IObjectWrapper listeners, clears, and registers a
 * MapCallback, and every call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

public interface ServiceInterface extends IInterface {
    ShapeDelegate getStatusData(PolylineOptions options) throws RemoteException;

    MarkerDelegate getSessionData(MarkerOptions options) throws RemoteException;

    void addListener(IObjectWrapper wrapper) throws RemoteException;

    void clear() throws RemoteException;

    void registerCallback(MapCallback callback) throws RemoteException;

    void removeListener(IObjectWrapper wrapper) throws RemoteException;
}

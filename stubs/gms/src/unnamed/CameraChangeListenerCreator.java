/*
 * A binder stub under the ready-callback descriptor; subclasses handle the delegate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

/** Stand-in for Play services maps' IOnStreetViewPanoramaReadyCallback stub. */
public abstract class CameraChangeListenerCreator extends RemoteInterfaceStub {
    protected CameraChangeListenerCreator() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    public abstract void onCameraChange(IStreetViewPanoramaDelegate delegate) throws RemoteException;
}

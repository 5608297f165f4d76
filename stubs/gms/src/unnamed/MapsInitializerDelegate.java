package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play services maps' creator binder interface: the factories {@link MapsInitializer} installs. */
public interface MapsInitializerDelegate extends IInterface {
    CameraUpdateDelegate getCameraUpdateFactory() throws RemoteException;

    BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() throws RemoteException;
}

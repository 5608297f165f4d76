package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Play services maps' bitmap-descriptor factory binder interface, as its copied proxy implements it. */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper fromResourceId(int resourceId) throws RemoteException;
}

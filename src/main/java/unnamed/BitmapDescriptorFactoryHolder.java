/*
 * Keeps one process-wide factory delegate in a static field. setFactory stores the first non-null
 * delegate, getFactory fails with a message until one is stored, and fromResource wraps the
 * delegate's result for a resource id in a ResultHolder.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptorFactoryHolder {
    public static BitmapDescriptorFactoryDelegate factory;

    public static void setFactory(BitmapDescriptorFactoryDelegate bitmapDescriptorFactory) {
        BitmapDescriptorFactoryDelegate factory1 = factory;
        // After a delegate is stored, later calls return here and never replace it.
        if(factory1 != null) {
            return;
        }
        Preconditions.checkNotNull(bitmapDescriptorFactory);
        factory = (BitmapDescriptorFactoryDelegate) bitmapDescriptorFactory;
    }
    public static ResultHolder fromResource(int resourceId) {
        try {
            return new ResultHolder(getFactory().fromResourceId(resourceId));
        } catch (RemoteException remoteException) {
            // The checked RemoteException is rethrown unchecked, so callers need no try block.
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public static BitmapDescriptorFactoryDelegate getFactory() {
        BitmapDescriptorFactoryDelegate current = factory;
        Preconditions.checkNotNull(current, "IBitmapDescriptorFactory is not initialized");
        return (BitmapDescriptorFactoryDelegate) current;
    }
}

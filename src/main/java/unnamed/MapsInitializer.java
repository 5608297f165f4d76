/*
 * Initializes the maps client once per process by loading the remote delegate and installing its
 * camera-update and bitmap-descriptor factories.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapsInitializer {
    public static boolean initialized = false;

    /**
     * Synchronized so that concurrent callers cannot both load the delegate. It returns 0 on
     * success or when already initialized, and the Play services error code when loading fails. A
     * RemoteException is rethrown unchecked, and because initialized stays false in that case, a
     * later call tries again.
     */
    public static synchronized int initialize(Context context) {
        MapsInitializerDelegate mapsInitializerDelegate;
        Preconditions.checkNotNull(context, "Context is null");
        if (initialized) {
            return 0;
        }
        try {
            mapsInitializerDelegate = ProviderLoader.load(context);
        } catch (GooglePlayServicesNotAvailableException googleServicesException) {
            return googleServicesException.errorCode;
        }
        try {
            CameraUpdateHelper.initialize(mapsInitializerDelegate.getCameraUpdateFactory());
            BitmapDescriptorFactoryHolder.setFactory(mapsInitializerDelegate.getBitmapDescriptorFactory());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
        // Set only after both factories are installed, so a failure partway through does not mark
        // initialization as done.
        initialized = true;
        return 0;
    }
}

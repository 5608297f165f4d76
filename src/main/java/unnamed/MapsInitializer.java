package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {
    public static boolean initialized = false;

    /**
     * Runs at most once per process: the static flag and synchronized guard it. Returns 0 on
     * success or when already done, otherwise the loader's error code.
     */
    public static synchronized int initialize(Context context) {
        MapsInitializerDelegate mapsInitializerDelegate;
        CheckUtils.checkNotNull(context, "Context is null");
        if (initialized) {
            return 0;
        }
        try {
            mapsInitializerDelegate = ProviderLoader.load(context);
        } catch (GoogleServicesException googleServicesException) {
            return googleServicesException.errorCode;
        }
        try {
            ServiceChecker.initialize(mapsInitializerDelegate.getCameraUpdateFactory());
            ServiceRegistry.setFactory(mapsInitializerDelegate.getBitmapDescriptorFactory());
        } catch (RemoteException remoteException) {
            throw new RemoteInitException(remoteException);
        }
        // Set only after both factories are installed, so a failure lets a later call retry.
        initialized = true;
        return 0;
    }
}

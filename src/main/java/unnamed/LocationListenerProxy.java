package unnamed;

import android.os.IBinder;

/**
 * Wraps a remote binder. The descriptor must exactly match the interface token of the remote side.
 */
public final class LocationListenerProxy extends BinderProxyBase implements LocationListener
{
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}

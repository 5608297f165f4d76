/*
 * Wraps a remote IBinder as the orientation-listener binder, passing BinderProxy the interface
 * descriptor it is built with.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends BinderProxy implements OrientationListenerBinder {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}

package unnamed;

import android.os.IInterface;

/** Stand-in for Play services location's IDeviceOrientationListener binder interface. */
public interface OrientationListenerBinder extends IInterface {
}

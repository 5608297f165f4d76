/*
 * Forwards location updates across a binder as one-way calls under the ILocationListener interface
 * descriptor.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

public final class LocationListenerProxy extends BinderProxy2 implements LocationUpdateListener
{
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) {
        Parcel data = newRequestParcel();
        ParcelHelper.writeParcelable(data, location);
        // Transaction code 1 is sent one-way, so the call returns without waiting for the remote
        // side.
        transactOneWay(1, data);
    }
}

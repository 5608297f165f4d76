package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

/** Stand-in for Play services location's notifier that hands a new location to the registered listener. */
public final class LocationDelivery implements ListenerHolder.Notifier<Object> {
    public final LocationCallbackImpl owner;
    public final Location location;

    public LocationDelivery(LocationCallbackImpl owner, Location location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(location);
    }

    @Override
    public void onNotifyListenerFailed() {
    }
}

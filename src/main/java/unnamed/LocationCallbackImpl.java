/*
 * Location listener that wraps each new Location in a LocationDelivery and hands it to a
 * ListenerHolder.
 */
package unnamed;

import android.location.Location;
import com.google.android.gms.common.api.internal.ListenerHolder;

public final class LocationCallbackImpl extends LocationListenerStub {
    /**
     * Must be assigned before the first callback, or onLocationChanged throws
     * NullPointerException.
     */
    public ListenerHolder<Object> taskDispatcher;

    @Override
    public final synchronized void onLocationChanged(Location location) {
        this.taskDispatcher.notifyListener(new LocationDelivery(this, location));
    }
}

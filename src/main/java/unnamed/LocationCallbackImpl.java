package unnamed;

import android.location.Location;

public final class LocationCallbackImpl extends LocationListenerStub {
    public TaskDispatcher<Object> taskDispatcher;

    @Override
    public final synchronized void onLocationChanged(Location location) {
        this.taskDispatcher.dispatch(new LocationDelivery(this, location));
    }
}

/*
 * Adapts a camera-change callback to deliver a Street View panorama delegate, wrapped in a
 * DelegateWrapper, to a result callback; the owner argument is not stored.
 */
package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;

public final class StreetViewCallbackWrapper extends CameraChangeListenerCreator {
    
    public final ResultCallback2 callback;

    public StreetViewCallbackWrapper(DeferredLifecycleHelper<?> owner, ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCameraChange(IStreetViewPanoramaDelegate delegate) {
        callback.onResult(new DelegateWrapper(delegate));
    }

}

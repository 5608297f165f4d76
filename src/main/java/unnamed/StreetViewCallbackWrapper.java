package unnamed;

import com.google.android.gms.maps.StreetViewPanoramaView;

/**
 * Wraps each camera change before it reaches the callback.
 */
public final class StreetViewCallbackWrapper extends CameraChangeListenerCreator {
    
    public final ResultCallback2 callback;

    public StreetViewCallbackWrapper(StreetViewPanoramaView.a owner, ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCameraChange(StreetViewCameraDelegate delegate) {
        callback.onResult(new DelegateWrapper(delegate));
    }

}

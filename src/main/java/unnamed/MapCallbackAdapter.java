package unnamed;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class MapCallbackAdapter extends MapReadyCallbackStub {
    public final OnMapReadyCallback delegate;

    public MapCallbackAdapter(DeferredLifecycleHelper<?> fragmentDelegate, OnMapReadyCallback callback) {
        this.delegate = callback;
    }

    /**
     * Wraps the raw delegate in a new GoogleMap on each call before handing it on.
     */
    @Override
    public final void onMapReady(IGoogleMapDelegate mapDelegate) {
        this.delegate.onMapReady(new GoogleMap(mapDelegate));
    }
}

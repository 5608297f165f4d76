package unnamed;

import com.google.android.gms.maps.SupportMapFragment;

public final class MapCallbackAdapter extends MapReadyCallbackStub {
    public final MapReadyCallback delegate;

    public MapCallbackAdapter(SupportMapFragment.a fragmentDelegate, MapReadyCallback callback) {
        this.delegate = callback;
    }

    /**
     * Wraps the raw delegate in a new MapWrapper on each call before handing it on.
     */
    @Override
    public final void onMapReady(MapDelegate mapDelegate) {
        this.delegate.onMapReady(new MapWrapper(mapDelegate));
    }
}

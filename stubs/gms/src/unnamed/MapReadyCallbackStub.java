package unnamed;

/** Stand-in for Play services maps' IOnMapReadyCallback stub, the local side of {@link MapReadyCallback}. */
public abstract class MapReadyCallbackStub extends RemoteInterfaceStub implements MapReadyCallback {
    protected MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }
}

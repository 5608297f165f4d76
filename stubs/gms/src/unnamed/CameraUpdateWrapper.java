package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for Play services maps' CameraUpdate as {@link CameraUpdateHelper} builds it: the remote camera update. */
public final class CameraUpdateWrapper {
    public final ObjectWrapper2 value;

    public CameraUpdateWrapper(ObjectWrapper2 value) {
        this.value = Preconditions.checkNotNull(value);
    }
}

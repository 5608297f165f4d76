package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for Play services maps' CameraUpdate as {@link CameraUpdateHelper} builds it: the remote camera update. */
public final class CameraUpdateWrapper {
    public final IObjectWrapper value;

    public CameraUpdateWrapper(IObjectWrapper value) {
        this.value = Preconditions.checkNotNull(value);
    }
}

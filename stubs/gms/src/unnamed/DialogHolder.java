package unnamed;

import com.google.android.gms.common.api.Releasable;

/** Stand-in for Play services' holder of an error dialog's update listener, released once the update is done. */
public class DialogHolder {
    public Releasable presenter;
}

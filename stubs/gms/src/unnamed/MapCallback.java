package unnamed;

import android.os.IInterface;

/** Stand-in for Play services maps' map callback binder interface that the copied map delegate registers. */
public interface MapCallback extends IInterface {
}

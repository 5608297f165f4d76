package unnamed;

import android.os.IInterface;

/** Stand-in for Play services maps' polyline delegate binder interface. */
public interface ShapeDelegate extends IInterface {
}

/*
 * Binder interface whose single method hands a Bundle to the callback's implementer.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
  void deliverBundle(Bundle bundle);
}

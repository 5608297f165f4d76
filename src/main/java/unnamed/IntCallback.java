/*
 * Binder-style interface through which a single int value is delivered.
 */
package unnamed;

import android.os.IInterface;

public interface IntCallback extends IInterface {
    void onValue(int count);
}

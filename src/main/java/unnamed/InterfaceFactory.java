/*
 * Turns a raw IBinder into a typed interface T for callers that need one.
 */
package unnamed;

import android.os.IBinder;

public interface InterfaceFactory<T> {
	T asInterface(IBinder binder);
}

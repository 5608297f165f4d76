/*
 * Holds a process-wide set of registered listeners behind a lazily created singleton.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry2 {

    public static volatile ListenerRegistry2 instance;
    public final Set<RegisteredListener> listeners = new HashSet<>();
    public static ListenerRegistry2 getInstance() {
        // Double-checked locking: the volatile field is read once outside the lock and again
        // inside it, so only one instance is ever created.
        ListenerRegistry2 localInstance = instance;
        if (localInstance == null) {
            synchronized (ListenerRegistry2.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ListenerRegistry2();
                }
            }
        }
        return localInstance;
    }

    public Set<RegisteredListener> getListeners() {
        synchronized (listeners) {
            // Returns a read-only view, not a copy, so later changes to listeners show through it.
            return Collections.unmodifiableSet(listeners);
        }
    }
}

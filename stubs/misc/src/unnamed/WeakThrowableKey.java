// Stands in for the weak identity key of the desugar runtime's ConcurrentWeakIdentityHashMap (not
// served), which unnamed.SuppressedExceptionCache keys its map with: equal when both refer to the
// same throwable, hashed by identity, and enqueued on the given queue once collected.
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakThrowableKey extends WeakReference<Throwable> {
    public final int hash;

    public WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other != null && other.getClass() == getClass() && get() == ((WeakThrowableKey) other).get();
    }
}

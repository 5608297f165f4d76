/*
 * Maps each Throwable to a lazily created list of suppressed throwables, keyed weakly so that
 * entries for collected throwables are purged on later lookups.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressed(Throwable throwable, boolean createIfAbsent) {
        Reference<? extends Throwable> ref;
        // Removes entries whose keys the queue reports as cleared before anything is looked up.
        while ((ref = queue.poll()) != null) {
            cache.remove(ref);
        }
        List<Throwable> list = cache.get(new WeakThrowableKey(throwable, null));
        if (list != null) {
            return list;
        }
        final Vector<Throwable> newList = new Vector<>(2);
        // putIfAbsent keeps the first list if another thread stored one after the get above; only
        // this stored key is registered with the queue.
        final List<Throwable> previousList = cache.putIfAbsent(new WeakThrowableKey(throwable, queue), newList);
        return previousList == null ? newList : previousList;
    }
}

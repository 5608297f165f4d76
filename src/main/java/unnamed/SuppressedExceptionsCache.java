/*
 * Maps each throwable to its list of suppressed exceptions, keyed by ThrowableKey wrappers. Each
 * lookup first removes every entry whose reference the queue has returned. It then returns the
 * existing list or installs a new two-slot Vector.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressedExceptionsCache
{

  public final ConcurrentHashMap<ThrowableKey, List<Throwable>> suppressedExceptions = new ConcurrentHashMap<ThrowableKey, List<Throwable>>(16, 0.75F, 10);

  public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue();

  public final List<Throwable> getSuppressedExceptions(Throwable throwable, boolean createIfNotExists)
  {
    // drop entries whose throwables have been collected
    for (Reference reference = referenceQueue.poll(); reference != null; reference = referenceQueue.poll()) {
      suppressedExceptions.remove(reference);
    }

    // This lookup key is built without the queue; only the key that is actually stored gets
    // referenceQueue.
    final ThrowableKey key = new ThrowableKey(throwable, null);
    List list = (List)suppressedExceptions.get(key);
    if (list != null) {
      return list;
    }
    Vector newList = new Vector(2);
    // putIfAbsent settles races: if another thread stored a list first, that list is returned and
    // the new Vector is dropped.
    list = (List)suppressedExceptions.putIfAbsent(new ThrowableKey(throwable, referenceQueue), newList);
    return list == null ? newList : list;
  }
}

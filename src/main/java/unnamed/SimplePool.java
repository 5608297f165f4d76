package unnamed;

/**
 * Class for managing a pool of objects that can be re-used without garbage collection.
 *
 * @param <T> The pooled type.
 */
public class SimplePool<T> implements Pool<T> {
    /**
     * Slots 0 to size-1 hold pooled instances; acquire clears each slot it empties, so the pool
     * does not keep handed-out objects reachable.
     */
    public final Object[] items;

    public int size;

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        if (size > 0) {
            final int lastPooledIndex = size - 1;
            T instance = (T) items[lastPooledIndex];
            items[lastPooledIndex] = null;
            size--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // When the pool is full, the instance is not stored and false is returned.
        if (size < items.length) {
            items[size] = instance;
            size++;
            return true;
        }
        return false;
    }

    /**
     * Releases all the given {@code elements} up to {@code count} onto the pool, in a single
     * call.
     */
    @Override
    public void releaseAll(T[] elements, int count) {
        // Clamps count to the array length; elements beyond the pool's free capacity are dropped
        // without notice.
        if (count > elements.length) {
            count = elements.length;
        }
        for (int i = 0; i < count; i++) {
            T instance = elements[i];

            if (size < items.length) {
                items[size] = instance;
                size++;
            }
        }
    }
}

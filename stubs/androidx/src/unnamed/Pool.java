// Stands in for androidx.constraintlayout.core.Pools.Pool, which the served constraintlayout-core
// keeps package-private; unnamed.SimplePool and unnamed.ResourceCache (the project's copies of its
// Pools.SimplePool and Cache) use it.
package unnamed;

public interface Pool<T> {
    T acquire();

    boolean release(T instance);

    void releaseAll(T[] elements, int count);
}

/*
 * Memoizing Provider wrapper: get() calls the delegate once, stores the result in instance and
 * returns that stored value on every later call. Double-checked locking on the volatile instance
 * field, with the UNINITIALIZED sentinel marking the not-yet-computed state, keeps the delegate
 * from running twice under concurrent calls.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ScopedProvider<T> implements Provider<T>, Provider5<T> {

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * An existing ScopedProvider is returned unchanged so it is not wrapped twice; a null delegate
     * throws in checkNotNull.
     */
    public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
        Preconditions.checkNotNull(delegate);
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<>(delegate);
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider5<T> wrapLazy(P delegate) {
        // The instanceof test runs before the null check, but a null argument fails instanceof and
        // still reaches checkNotNull.
        if (delegate instanceof Provider5) {
            return (Provider5<T>) delegate;
        }
        Preconditions.checkNotNull(delegate);
        return new ScopedProvider<>(delegate);
    }

    @Override
    public final T get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // a recursive call may already have stored a different instance
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance + " & " + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is never read again once instance is set, so dropping it lets
                    // it be collected.
                    delegate = null;
                }
            }
        }

        @SuppressWarnings("unchecked")
        T typedResult = (T) result;
        return typedResult;
    }

    public static final Object UNINITIALIZED = new Object();
}

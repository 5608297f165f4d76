/*
 * Provider that picks between two scheduler implementations on each get call. It reads the
 * context, wraps both providers through ScopedProvider.wrapLazy, calls get on only the one it
 * picks, and requires the result to be non-null.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;

public final class SchedulerProviderFactory implements Provider4 {

    public final Provider4<Context> contextProvider;
    public final Provider4<ResultManager> primaryProvider;
    public final Provider4<FallbackScheduler> fallbackProvider;

    public SchedulerProviderFactory(
            Provider4<Context> contextProvider,
            Provider4<ResultManager> primaryProvider,
            Provider4<FallbackScheduler> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        // contextProvider is cast to ContextProvider, so any other Provider4 passed in makes this
        // throw ClassCastException.
        Context contextProviderSuppliered = ((ContextProvider) contextProvider).get();
        Provider5 primaryProviderSupplier = ScopedProvider.wrapLazy(primaryProvider);
        Provider5 fallbackProviderSupplier = ScopedProvider.wrapLazy(fallbackProvider);

        // primary when the service lookup finds nothing, otherwise the fallback
        FileServiceApi schedule = (ServiceAvailability.findService(contextProviderSuppliered) == null)
                ? (FileServiceApi) primaryProviderSupplier.get() : (FileServiceApi) fallbackProviderSupplier.get();
        // Preconditions.checkNotNull throws NullPointerException, so a null from the chosen
        // provider fails here instead of being returned.
        Preconditions.checkNotNull(schedule);
        return schedule;
    }
}

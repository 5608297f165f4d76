/*
 * On every get call, returns what ContextResolver.resolve gives for the injected provider's
 * Context; that provider must be a ContextProvider because get casts it.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider4 {
    public final Provider4<Context> contextProvider;

    public ContextServiceFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return ContextResolver.resolve(context);
    }
}

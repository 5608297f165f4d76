/*
 * On every get call, supplies a new ContextComponent wrapping the Context from the injected
 * provider, which must be a ContextProvider because get casts it.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider4 {
    public final Provider4<Context> contextProvider;

    public ContextProviderFactory(Provider4<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        return new ContextComponent(context);
    }
}

package unnamed;

import android.content.Context;

/** Stand-in for Play Core's provider of the application context to its asset-pack factories. */
public final class ContextProvider implements Provider4<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}

package unnamed;

import android.content.Context;

/** Stand-in for Play Core's helper that resolves the application context for {@link ContextServiceFactory}. */
public final class ContextResolver {
    private ContextResolver() {
    }

    public static Context resolve(Context context) {
        return ContextUtils.getApplicationContext(context);
    }
}

package unnamed;

import android.content.Context;

/** Stand-in for Play Core's helper: the application context, or the context itself where it has none. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getApplicationContext(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}

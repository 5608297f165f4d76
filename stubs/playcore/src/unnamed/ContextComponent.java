package unnamed;

import android.content.Context;

/** Stand-in for the Play Core asset-pack dependency that {@link ContextProviderFactory} builds from the context. */
public final class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}

// Stands in for androidx.transition's ViewOverlayImpl interface (package-private in the served
// transition library), which unnamed.ViewOverlayImpl (a copy of its ViewOverlayApi18) implements.
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableOverlay {
    void add(Drawable drawable);

    void remove(Drawable drawable);
}

/*
 * Adapts the overlay of the view given at construction to DrawableOverlay, passing add and remove
 * straight to it, so the added drawables are drawn over that view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayImpl implements DrawableOverlay {
    public final ViewOverlay overlay;

    public ViewOverlayImpl(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        overlay.remove(drawable);
    }


}

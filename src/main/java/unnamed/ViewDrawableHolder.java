/*
 * Exposes a view together with the drawable it shows, its padding and size, and whether it is
 * enabled or displayed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewDrawableHolder {
    View getView();
    boolean isEnabled();
    Drawable getDrawable();
    void setDrawable(Drawable drawable);
    void setPadding(int left, int top, int right, int bottom);
    void setSize(int width, int height);
    boolean isDisplayed();
}

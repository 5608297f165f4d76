/*
 * Reads and writes the start and end margins of layout params. From API 17 it uses the
 * relative-margin methods, and on older releases it uses the left and right margins instead.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginCompat {

    public static int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return marginLayoutParams.getMarginEnd();
        }
        return marginLayoutParams.rightMargin;
    }

    public static int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= 17) {
            return marginLayoutParams.getMarginStart();
        }
        return marginLayoutParams.leftMargin;
    }

    public static void setEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        if (Build.VERSION.SDK_INT >= 17) {
            marginLayoutParams.setMarginEnd(margin);
        } else {
            // Below API 17 the end margin is always the right margin, whatever the layout
            // direction.
            marginLayoutParams.rightMargin = margin;
        }
    }
}

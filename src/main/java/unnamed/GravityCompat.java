/*
 * Gravity helpers that use the layout-direction-aware platform calls on API 17 and up, and drop
 * the direction on older versions.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat
{
    public static void applyGravity(final int n, final int n2, final int n3, final Rect rect, final Rect rect2, final int n4) {
        if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(n, n2, n3, rect, rect2, n4);
            return;
        }
        Gravity.apply(n, n2, n3, rect, rect2);
    }
    
    public static int getAbsoluteGravity(final int n, final int n2) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(n, n2);
        }
        // Before API 17, the layout direction n2 is ignored and the relative-direction bit
        // 0x00800000 is cleared, so the result carries only absolute gravity.
        return n & 0xFF7FFFFF;
    }
}

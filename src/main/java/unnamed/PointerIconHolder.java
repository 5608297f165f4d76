/*
 * Wraps a pointer icon held as a plain Object, which getIcon hands back unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconHolder {

    public Object pointerIcon;

    public PointerIconHolder(Object pointIcon) {
        this.pointerIcon = pointIcon;
    }

    public Object getIcon() {
        return pointerIcon;
    }

    public static PointerIconHolder getSystemIcon(Context context, int i){
        // PointerIcon exists only from API 24 (N), so older releases get a holder whose icon is
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconHolder(PointerIcon.getSystemIcon(context, i));
        } else {
            return new PointerIconHolder(null);
        }
    }
}

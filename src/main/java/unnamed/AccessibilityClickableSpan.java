/*
 * A ClickableSpan that, on click, asks an accessibility node to perform a fixed action id. It
 * passes its own span id in a Bundle under a fixed key, so the handler can tell which span was
 * clicked.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {

    public final int spanId;

    public final AccessibilityNodeInfoCompat handler;

    public final int actionId;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeInfoCompat handler, int actionId) {
        this.spanId = spanId;
        this.handler = handler;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        handler.performAction(actionId, arguments);
    }
}

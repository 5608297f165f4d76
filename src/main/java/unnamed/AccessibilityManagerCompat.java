/*
 * Registers and unregisters a caller's TouchExplorationListener with an AccessibilityManager by
 * wrapping it in a platform TouchExplorationStateChangeListener. Each call builds a fresh wrapper,
 * so removal succeeds only because wrappers compare equal by the listener they wrap. Both methods
 * return false without touching the manager when the SDK level is below 19 or the listener is
 * null; otherwise they return the manager's own result.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerCompat {

    /**
     * Callback given the new touch exploration state, forwarded unchanged by the wrapper.
     */
    public interface TouchExplorationListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }

    // Adapts a TouchExplorationListener to the platform listener; equality follows the wrapped
    // listener so that removing finds the wrapper registered for the same listener.
    public static final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {

        public TouchExplorationListenerWrapper(TouchExplorationListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof TouchExplorationListenerWrapper)) {
                return false;
            }
            TouchExplorationListenerWrapper other = (TouchExplorationListenerWrapper) object;
            // Delegates to the wrapped listener's equals; the add and remove methods reject null
            // before wrapping, so listener is non-null on those paths.
            return listener.equals(other.listener);
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals so hash-based lookups find the wrapper registered for
            // the same listener.
            return listener.hashCode();
        }

        @Override
        public void onTouchExplorationStateChanged(boolean isEnabled) {
            listener.onTouchExplorationStateChanged(isEnabled);
        }

        public final TouchExplorationListener listener;
    }

    public static boolean addTouchExplorationListener(AccessibilityManager accessibilityManager, final TouchExplorationListener listener) {
        // Touch exploration state listeners exist only from API 19, so older versions always
        // report false.
        if (Build.VERSION.SDK_INT >= 19) {
            if (listener == null) {
                return false;
            }
            return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
        }
        return false;
    }

    public static boolean removeTouchExplorationListener(AccessibilityManager accessibilityManager, final TouchExplorationListener listener) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (listener == null) {
                return false;
            }
            // This wrapper is new, and it matches the registered one through equals on the wrapped
            // listener.
            return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(listener));
        }
        return false;
    }
}

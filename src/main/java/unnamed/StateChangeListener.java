/*
 * Forwards each background-state change to the ApiManager's handler as message 1 carrying the
 * boolean, so the change is processed on that handler's thread rather than the caller's.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class StateChangeListener implements BackgroundDetector.BackgroundStateChangeListener {

    public final ApiManager manager;

    public StateChangeListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean boo) {
        ApiManager.getHandler(this.manager).sendMessage(ApiManager.getHandler(this.manager).obtainMessage(1, Boolean.valueOf(boo)));
    }
}

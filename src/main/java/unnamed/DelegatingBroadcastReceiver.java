/*
 * Android broadcast receiver that hands every received intent, together with its context, straight
 * to the StateBroadcastManager supplied at construction, adding no filtering.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingBroadcastReceiver extends BroadcastReceiver {

    public final StateBroadcastManager handler;

    public DelegatingBroadcastReceiver(StateBroadcastManager handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handler.onReceive(context, intent);
    }
}

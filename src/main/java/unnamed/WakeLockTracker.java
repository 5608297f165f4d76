/*
 * Builds and sends WakeLockEvent records when tracking is enabled. logWakeLockEvent delegates to
 * logWakeLockEventAt with a zero timeout. That method checks the enabled flag, rejects an empty
 * key and keeps only four event types. It then packs the arguments together with clock and device
 * readings into an event and hands it to sendWakeLockEvent, which starts a service.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.List;

public class WakeLockTracker {
    public static WakeLockTracker instance = new WakeLockTracker();

    /**
     * Tri-state flag: null until isEnabled first runs, then defaulted to FALSE. Tracking happens
     * only if it has been set to TRUE.
     */
    public static Boolean enabled;

    public static WakeLockTracker getInstance() {
        return instance;
    }

    public static boolean isEnabled() {
        if (enabled == null) {
            enabled = Boolean.FALSE;
        }
        return enabled.booleanValue();
    }

    public void logWakeLockEvent(Context context, String key, int eventTypeAcquire, String tag, String packageName, String hostPackageName, int flags, List<String> workSources) {
        // Forwards every argument unchanged and uses a timeout of 0.
        logWakeLockEventAt(context, key, eventTypeAcquire, tag, packageName, hostPackageName, flags, workSources, 0);
    }

    public void logWakeLockEventAt(Context context, String wakeLockName, int type, String tag, String packageName, String hostPackageName, int flags, List<String> workSources, long timeout) {

        // When tracking is disabled, nothing is built or sent.
        if (!isEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(wakeLockName)) {
            String valueOf = String.valueOf(wakeLockName);
            // String.valueOf turns a null key into "null", so a null key logs "missing wakeLock
            // key. null", while an empty key logs the bare prefix.
            Log.e("WakeLockTracker", valueOf.length() != 0 ? "missing wakeLock key. ".concat(valueOf) : new String("missing wakeLock key. "));
        } else if (7 == type || 8 == type || 10 == type || 11 == type) {

            long currentTimeMillis = System.currentTimeMillis();

            // Records both the wall-clock time and elapsedRealtime, together with device and power
            // state read from the context at this moment.
            WakeLockEvent wakeLockEvent = new WakeLockEvent(currentTimeMillis, type, tag, flags, WakeLockUtils.stripGmsPackageList(workSources), wakeLockName, SystemClock.elapsedRealtime(),
                    WakeLockDeviceInfo.getDeviceState(context), packageName, WakeLockUtils.stripGmsPackage(context.getPackageName()),
                    WakeLockDeviceInfo.getPowerState(context), timeout, hostPackageName, false);

            sendWakeLockEvent(context, wakeLockEvent);
        }
    }

    public static void sendWakeLockEvent(Context context, WakeLockEvent wakeLockEvent) {
        try {
            // Sends the event to a fixed component by starting a service. Any exception is logged
            // with Log.wtf and swallowed, so callers never see a delivery failure.
            context.startService(new Intent().setComponent(WakeLockServiceComponent.component).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", wakeLockEvent));
        } catch (Exception e) {
            Log.wtf("WakeLockTracker", e);
        }
    }
}

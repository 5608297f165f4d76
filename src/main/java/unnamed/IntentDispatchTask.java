package unnamed;

import android.content.Intent;

import com.google.android.gms.iid.zze;

public final class IntentDispatchTask implements Runnable {

    public final Intent intent;
    public final Intent wakeupIntent;

    public final zze service;

    public IntentDispatchTask(zze service, Intent intent, Intent wakeupIntent) {
        this.service = service;
        this.intent = intent;
        this.wakeupIntent = wakeupIntent;
    }

    /**
     * handleIntent runs first. wakeupIntent reaches zze.a only after handleIntent returns, and not
     * at all if it throws.
     */
    @Override
    public final void run() {
        final zze service = this.service;
        final Intent intent = this.intent;
        service.handleIntent(intent);
        zze.a(service, this.wakeupIntent);
    }
}

package unnamed;

import android.content.Intent;


public final class IntentDispatchTask implements Runnable {

    public final Intent intent;
    public final Intent wakeupIntent;

    public final EnhancedIntentService service;

    public IntentDispatchTask(EnhancedIntentService service, Intent intent, Intent wakeupIntent) {
        this.service = service;
        this.intent = intent;
        this.wakeupIntent = wakeupIntent;
    }

    /**
     * handleIntent runs first. wakeupIntent reaches EnhancedIntentService.finishTask only after handleIntent returns, and not
     * at all if it throws.
     */
    @Override
    public final void run() {
        final EnhancedIntentService service = this.service;
        final Intent intent = this.intent;
        service.handleIntent(intent);
        EnhancedIntentService.finishTask(service, this.wakeupIntent);
    }
}

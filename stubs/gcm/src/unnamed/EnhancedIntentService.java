package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the instance-ID intent service of play-services-iid (not served): it handles each intent, and
 * stops once the intent's work is finished.
 */
public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void finishTask(EnhancedIntentService service, Intent intent) {
        service.stopSelf();
    }
}

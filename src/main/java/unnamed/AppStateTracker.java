/*
 * init registers a tracker with the Application, and the system then calls onActivityStarted and
 * onActivityStopped for each of the app's activities, so startedActivities above zero means one is
 * visible.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows whether any of the app's activities is started, that is whether the app is in the
 * foreground.
 */
public class AppStateTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Changed only from lifecycle callbacks, which run on the main thread.
     */
    private static int startedActivities;

    /**
     * Call once, because each extra call registers another tracker and every start then counts
     * twice.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new AppStateTracker());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

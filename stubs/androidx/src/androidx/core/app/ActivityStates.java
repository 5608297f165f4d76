// Stands in for androidx.core.app.ActivityRecreator, which the served androidx core keeps
// package-private; unnamed.ActivityCompatHelper (the project's copy of ActivityCompat) calls its
// recreate. This hands the call on to the served class.
package androidx.core.app;

import android.app.Activity;

public final class ActivityStates {
    private ActivityStates() {
    }

    public static boolean tryRecreate(Activity activity) {
        return ActivityRecreator.recreate(activity);
    }
}

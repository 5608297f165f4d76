// Stands in for androidx.core.app.ActivityRecreator, which the served androidx core keeps
// package-private; ActivityCompatHelper (the project's copy of ActivityCompat) calls its recreate.
// This hands the call to the served class.
package unnamed;

import android.app.Activity;
import java.lang.reflect.Method;

public final class ActivityStates {
    private ActivityStates() {
    }

    /** Recreates the activity through the served ActivityRecreator; false where it could not. */
    public static boolean tryRecreate(Activity activity) {
        try {
            Method recreate = Class.forName("androidx.core.app.ActivityRecreator")
                    .getDeclaredMethod("recreate", Activity.class);
            recreate.setAccessible(true);
            return (Boolean) recreate.invoke(null, activity);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}

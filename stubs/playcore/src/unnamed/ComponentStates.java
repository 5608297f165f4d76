package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/** Stand-in for Play Core's helper that sets a component's enabled state without killing the app. */
public final class ComponentStates {
    private ComponentStates() {
    }

    public static void setComponentState(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}

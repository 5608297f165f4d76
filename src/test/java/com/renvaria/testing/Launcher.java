package com.renvaria.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.SessionManager;
import unnamed.TraqPreferences;

/** The app's start from the launcher, for a user who has signed in and paired a watch. */
public final class Launcher {

    private Launcher() {
    }

    /**
     * The session as sign-in and pairing leave it (logged in, profile complete, the watch's
     * firmware checked, the permissions the start checks granted; the user's profile saved before), then the
     * launcher's intent: SplashActivity, and the DashboardActivity it starts, still to be created.
     */
    public static ActivityController<DashboardActivity> toDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).setLoggedIn(true);
        SessionManager.getInstance(app).setProfileComplete(true);
        TraqPreferences.getInstance(app).putValue("is_mandatory_fw_updated", true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardActivity.class, next);
    }
}

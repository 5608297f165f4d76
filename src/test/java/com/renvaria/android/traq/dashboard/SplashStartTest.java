/*
 * Robolectric tests that launch the splash screen and check which screen it starts next. Each test
 * builds the splash through launch(), advances the main looper's virtual clock so its delayed work
 * runs, then reads the started intent from the shadow. nextScreenAfterLaunch sets the login and
 * profile flags, a firmware preference and the permission grants before launching, because the
 * splash reads them when it routes. setOnline changes the shadowed network status that drives the
 * offline retry dialog.
 */
package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.prelogin.PreLoginActivity;

import org.junit.Test;

import unnamed.SessionManager;
import unnamed.TraqPreferences;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    /**
     * Uses the launch intent that the package manager resolves, so the splash gets the same intent
     * as a launcher tap; setup() runs it through create, start and resume.
     */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the status of the current active NetworkInfo's shadow rather than installing a
        // new network, so it expects getActiveNetworkInfo to return one.
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(online
                ? android.net.NetworkInfo.State.CONNECTED : android.net.NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void loggedOutLaunchPlaysTheSplashThenOpensPreLogin() {
        SplashActivity splash = launch();

        // The splash waits between 1.5 s and 2 s: nothing has started at 1500 ms, and PreLogin has
        // started once the total reaches 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(PreLoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static String nextScreenAfterLaunch(boolean profileComplete, boolean firmwareUpdated, boolean permissionsGranted) {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = SessionManager.getInstance(app);
        session.setLoggedIn(true);
        session.setProfileComplete(profileComplete);
        // Stored as a boolean under this key; false routes to pairing in firmware-update mode.
        TraqPreferences.getInstance(app).putValue("is_mandatory_fw_updated", firmwareUpdated);
        if (permissionsGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS);
        } else {
            // Denying only BLUETOOTH_SCAN is enough to send a logged-in launch to the permission
            // check, as the second assertion below shows.
            shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        }
        SplashActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        String screen = next.getComponent().getShortClassName();
        // Adds a marker when the firmware-update extra is set, so one string compares both the
        // target screen and its mode.
        return next.getBooleanExtra("is_fw_update_fragment", false) ? screen + " (firmware update)" : screen;
    }

    @Test
    public void loggedInLaunchRoutesByProfileFirmwareAndPermissions() {
        // Every call sets all three inputs again, so state left in the shared application by an
        // earlier call does not change a later result.
        assertEquals(".dashboard.DashboardActivity", nextScreenAfterLaunch(true, true, true));
        assertEquals(".dashboard.ActivityPermissionCheck", nextScreenAfterLaunch(true, true, false));
        assertEquals(".bluetoothpairing.PairingActivity (firmware update)", nextScreenAfterLaunch(true, false, true));
        assertEquals(".bluetoothpairing.PairingActivity", nextScreenAfterLaunch(false, true, true));
    }

    @Test
    public void offlineLaunchOffersARetryThatWaitsForTheNetwork() {
        setOnline(false);
        SplashActivity splash = launch();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.please_check_your_internet),
                ((TextView) dialog.findViewById(R.id.error_message)).getText().toString());
        Button retry = dialog.findViewById(R.id.error_button);
        // While offline, Retry keeps the dialog showing and starts nothing, even after 3 s.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        setOnline(true);
        // Once online, the same button closes the dialog and opens PreLogin, because this test
        // never logs in.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!dialog.isShowing());
        assertEquals(PreLoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

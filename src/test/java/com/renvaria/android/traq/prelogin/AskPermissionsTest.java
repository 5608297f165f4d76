/*
 * Robolectric tests of the permission screens shown before pairing and before the dashboard.
 * start() launches a screen as the launcher would, with a signed-in session and a chosen profile
 * state. fromPairing() follows pairing's redirect to the location permission screen.
 * grantLastRequest() grants whatever the screen asked for last and hands the result back. Each
 * grant answers one request, so calling it repeatedly walks through a screen's chain of requests
 * in order. The tests then check which request came next, which activity was started, or that
 * nothing was asked.
 */
package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairWatchTest;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.ActivityPermissionCheck;
import com.renvaria.android.traq.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.SessionManager;
import unnamed.TraqPreferences;

/**
 * The permission screens before pairing and before the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AskPermissionsTest {

    @Before
    public void bluetoothOn() {
        // Bluetooth is on by default, and the one test that needs it off turns it off itself.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /** The start from the launcher, signed in and nothing granted yet: the screen it opens. */
    private static <T extends Activity> T start(boolean profileComplete, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.getInstance(app).setLoggedIn(true);
        // An incomplete profile makes the start at pairing go to the permission screen, while a
        // complete one is used for the dashboard check.
        SessionManager.getInstance(app).setProfileComplete(profileComplete);
        TraqPreferences.getInstance(app).putValue("is_mandatory_fw_updated", true);
        // setup() creates, starts and resumes the activity, so any redirect happens before this
        // returns.
        return Robolectric.buildActivity(screen, PairWatchTest.launch(screen, 1000)).setup().get();
    }

    /** Pairing, where the start sends a user without a profile, asks for the permissions first. */
    private static AskLocationPermsionActivity fromPairing() {
        // Pairing does not open itself; it starts the permission screen, which is then built from
        // that very intent.
        Intent asked = shadowOf(start(false, PairingActivity.class)).getNextStartedActivity();
        assertEquals(AskLocationPermsionActivity.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(AskLocationPermsionActivity.class, asked).setup().get();
    }

    /**
     * Grants what the screen asked for last, as the user tapping "Allow" in the system dialog
     * (precise location comes with approximate location, as the system grants them).
     */
    private static ShadowActivity.PermissionsRequest grantLastRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Zero is PackageManager.PERMISSION_GRANTED, so a fresh array reports every permission as
        // granted.
        int[] granted = new int[request.requestedPermissions.length];
        // Robolectric does not deliver permission results, so the callback is called here as the
        // system would call it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return request;
    }

    @Test
    public void allowAsksForBluetoothThenNotificationsThenBackgroundLocationAndOpensPairing() {
        AskLocationPermsionActivity activity = fromPairing();
        // Set to true so the last assertion can show the flow cleared it.
        SessionManager.getInstance(activity).setShowPermissionScreen(true);

        activity.findViewById(R.id.btn_allow).performClick();
        // The first request covers Bluetooth scan, fine location and Bluetooth connect together.
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT}, grantLastRequest(activity).requestedPermissions);
        // Answering the first request makes the screen ask again with code 1005, for
        // notifications.
        assertEquals(1005, grantLastRequest(activity).requestCode);
        // Answering that makes the screen ask with code 66, for background location, and answering
        // this one opens pairing.
        assertEquals(66, grantLastRequest(activity).requestCode);

        assertEquals(PairingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.getSharedPreferences("USERDATA_MANAGER", 0).getBoolean("show_permission_screen", true));
    }

    @Test
    public void pairingWithLocationButNotBluetoothAsksForThePermissionsFirst() {
        // Everything but the Bluetooth permissions is granted, yet fromPairing's assertion shows
        // pairing still redirects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        fromPairing();
    }

    @Test
    public void nothingIsAskedWhileBluetoothIsOff() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AskLocationPermsionActivity activity = fromPairing();

        // Skip, with Bluetooth off, shows a toast instead of asking.
        activity.findViewById(R.id.txt_skip).performClick();

        assertEquals(activity.getString(R.string.bluetooth_off_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void dashboardPermissionCheckAsksForWhatIsMissingThenOpensTheDashboard() {
        ActivityPermissionCheck activity = start(true, ActivityPermissionCheck.class);

        activity.findViewById(R.id.btn_grantpermissions).performClick();
        // One answered request is enough for the check to move on to the dashboard.
        grantLastRequest(activity);

        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interruptedPermissionRequestDoesNotOpenTheDashboard() {
        ActivityPermissionCheck activity = start(true, ActivityPermissionCheck.class);

        activity.findViewById(R.id.btn_grantpermissions).performClick();
        // The button started the system's permission screen, which is taken off the list so only
        // later starts are seen.
        shadowOf(activity).getNextStartedActivity(); // the system's permission screen
        // Empty arrays stand for a request the user left without answering.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[0], new int[0]);

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

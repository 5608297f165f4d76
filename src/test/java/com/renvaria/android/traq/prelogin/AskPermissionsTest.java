package com.renvaria.android.traq.prelogin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.ActivityPermissionCheck;
import com.renvaria.android.traq.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.SessionManager;
import unnamed.UserProfile;

/**
 * The permission screens before pairing and before the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class AskPermissionsTest {

    @Before
    public void freshInstall() {
        SessionManager.instance = null;
        UserProfile.instance = null;
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    /**
     * Grants what the screen asked for last, as the user tapping "Allow" in the system dialog
     * (precise location comes with approximate location, as the system grants them).
     */
    private static ShadowActivity.PermissionsRequest grantLastRequest(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return request;
    }

    @Test
    public void allowAsksForBluetoothThenNotificationsThenBackgroundLocationAndOpensPairing() {
        AskLocationPermsionActivity activity = Robolectric.buildActivity(AskLocationPermsionActivity.class).setup().get();
        SessionManager.getInstance(activity).setShowPermissionScreen(true);

        activity.findViewById(R.id.btn_allow).performClick();
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT}, grantLastRequest(activity).requestedPermissions);
        assertEquals(1005, grantLastRequest(activity).requestCode);
        assertEquals(66, grantLastRequest(activity).requestCode);

        assertEquals(PairingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.getSharedPreferences("USERDATA_MANAGER", 0).getBoolean("show_permission_screen", true));
    }

    @Test
    public void nothingIsAskedWhileBluetoothIsOff() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AskLocationPermsionActivity activity = Robolectric.buildActivity(AskLocationPermsionActivity.class).setup().get();

        activity.findViewById(R.id.txt_skip).performClick();

        assertEquals(activity.getString(R.string.bluetooth_off_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void dashboardPermissionCheckAsksForWhatIsMissingThenOpensTheDashboard() {
        ActivityPermissionCheck activity = Robolectric.buildActivity(ActivityPermissionCheck.class).setup().get();

        activity.findViewById(R.id.btn_grantpermissions).performClick();
        grantLastRequest(activity);

        assertEquals(DashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Checks the permission flow from the home screen to the settings screen under Robolectric.
 * openConfigureSettings starts the dashboard, builds the permission screen from the intent it
 * started for a result, grants what that screen asked for and taps its button again to reach
 * ConfigureSettingsActivity. Both tests begin there. The second test first marks the app as exempt
 * from battery optimization, so the same flow shows the other state of the battery card.
 */
package com.renvaria.android.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.renvaria.testing.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    /**
     * The home screen opened without the permissions it needs asks for them on the permission
     * screen; the user allows them in the system's dialog and taps on to the settings screen.
     */
    private static ConfigureSettingsActivity openConfigureSettings() {
        Activity home = Launcher.toDashboard().setup().get();
        // The home screen starts the permission screen for a result, so the intent is taken from
        // the for-result queue.
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class, asked).setup().get();
        // The camera row must be visible before the button is first pressed.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.ll_camera_permission).getVisibility());
        activity.findViewById(ViewIds.grant_permissions_button).performClick();
        // Robolectric records the request instead of showing a dialog; its code and permission
        // list are replayed below.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request itself went out as the system's permission screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // Granting in the shadow application and then passing an all-zero results array, which is
        // PERMISSION_GRANTED for each entry, acts as the user allowing every permission.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // Tapped again once everything is granted, the same button moves on to the next screen
        // instead of asking again.
        activity.findViewById(ViewIds.grant_permissions_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfigureSettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ConfigureSettingsActivity.class, next).setup().get();
    }

    @Test
    public void missingPermissionsAreAskedForThenConfigureSettingsOpensBatteryExemptionAndNextReturnsOk() {
        ConfigureSettingsActivity activity = openConfigureSettings();
        // No maker screens on this phone: only the battery card is offered.
        assertEquals(View.GONE, activity.findViewById(ViewIds.autostart_card).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.power_optimization_card).getVisibility());

        // The battery button opens the system's request to ignore battery optimizations.
        activity.findViewById(ViewIds.button_disable_battery_optimizations).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened.getAction());

        // Next ends the screen with RESULT_OK.
        activity.findViewById(ViewIds.next_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configureSettingsHidesBatteryCardOnceExempt() {
        // The exemption is set for this package before the flow starts, so the settings screen
        // hides the battery card from the first.
        PowerManager powerManager = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        shadowOf(powerManager).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        ConfigureSettingsActivity activity = openConfigureSettings();
        assertEquals(View.GONE, activity.findViewById(ViewIds.power_optimization_card).getVisibility());
    }
}

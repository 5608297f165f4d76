package com.renvaria.android.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AppKillManager;
import unnamed.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

    @Before
    public void freshManager() {
        AppKillManager.instance = null;
    }

    @Test
    public void configureSettingsOpensBatteryExemptionThenNextReturnsOk() {
        ActivityController<ConfigureSettingsActivity> controller = Robolectric.buildActivity(ConfigureSettingsActivity.class).setup();
        ConfigureSettingsActivity activity = controller.get();
        // No maker screens on this phone: only the battery card is offered.
        assertEquals(View.GONE, activity.findViewById(ViewIds.autostart_card).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.power_optimization_card).getVisibility());

        activity.findViewById(ViewIds.button_disable_battery_optimizations).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, opened.getAction());

        activity.findViewById(ViewIds.next_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void configureSettingsHidesBatteryCardOnceExempt() {
        PowerManager powerManager = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        shadowOf(powerManager).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        ConfigureSettingsActivity activity = Robolectric.buildActivity(ConfigureSettingsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(ViewIds.power_optimization_card).getVisibility());
    }

    @Test
    public void permissionRequestAsksForTheMissingOnesThenMovesOnWhenAllGranted() {
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.ll_camera_permission).getVisibility());
        activity.findViewById(ViewIds.grant_permissions_button).performClick();
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);

        // The request itself went out as the system's permission screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(activity.permissions);
        PermissionRequestActivity granted = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        assertEquals(View.GONE, granted.findViewById(ViewIds.ll_camera_permission).getVisibility());
        granted.findViewById(ViewIds.grant_permissions_button).performClick();
        Intent next = shadowOf(granted).getNextStartedActivity();
        assertEquals(ConfigureSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}

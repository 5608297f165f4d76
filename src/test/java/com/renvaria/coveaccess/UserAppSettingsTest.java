/*
 * Drives the app's screens against the test cloud and the linked watch. One test follows the
 * launcher start through the firmware check to the dashboard and checks the watch details the
 * cloud receives. The other submits feedback while the cloud refuses it and then while it is down,
 * and checks the toast each time. MenuScreens opens activities from the intents the app starts,
 * and WatchLinkRule's await runs the main looper and moves the clock.
 */
package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.renvaria.sdk.ble.WatchLinkRule;

import java.time.Duration;

import unnamed.SessionManager;
import unnamed.TraqPreferences;
import unnamed.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class UserAppSettingsTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();

    @Test
    public void theDashboardTheFirmwareCheckOpensForANewWatchReportsTheWatchToTheCloud() {
        int userId = signUp("+919840000004", "Anu");
        // Set before the helper connects the link, so the watch reports them from the first
        // connection; model 3 is what the cloud later records as "traq_3".
        link.watch.model = 3;
        link.watch.bleVersion = 50;
        signedInWithAConnectedWatch(link);
        shadowOf(link.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SessionManager.getInstance(link.app).setLoggedIn(true);
        SessionManager.getInstance(link.app).setProfileComplete(true);
        // the daily report went an hour ago: only a new watch is reported now
        TraqPreferences.getInstance(link.app).putValue("iot_api_call_time", String.valueOf(System.currentTimeMillis() - 3600000L));

        // the launcher's start, with the watch's firmware not yet checked, opens the firmware check
        SplashActivity splash = screens.open(link.app.getPackageManager().getLaunchIntentForPackage(link.app.getPackageName()));
        // Moves the main looper's clock one second so the splash screen gets to start its next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity gate = screens.open(shadowOf(splash).getNextStartedActivity());
        // the cloud has no newer firmware: the check opens the dashboard for a new watch
        link.await(() -> shadowOf(gate).peekNextStartedActivity() != null);
        // Taken only after peek shows it, so the wait doesn't use up the intent; it must carry
        // is_new_device set to true.
        Intent dashboard = shadowOf(gate).getNextStartedActivity();
        assertTrue(dashboard.getBooleanExtra("is_new_device", false));
        screens.open(dashboard);
        // Waits for the app's device_info_sent_to_server flag; the report is then read straight
        // from the cloud's store.
        link.await(() -> TraqPreferences.getInstance(link.app).getValue("device_info_sent_to_server", false));

        JsonObject reported = cloud.devices(userId).get(0);
        assertEquals(WatchLinkRule.ADDRESS, reported.get("macAddress").getAsString());
        assertEquals(link.watch.serial, reported.get("serialNumber").getAsString());
        assertEquals(link.watch.name, reported.get("deviceName").getAsString());
        assertEquals("traq_3", reported.get("modelNumber").getAsString());
        // hwRevision carries the watch's bootloader number as a string.
        assertEquals(String.valueOf(link.watch.bootloader), reported.get("hwRevision").getAsString());
    }

    @Test
    public void feedbackTheCloudRefusesOrCannotReachShowsWhy() {
        UserProfile.getInstance().setFirstName("Anu");
        UserProfile.getInstance().setEmail("anu@example.com");
        link.startConnected();
        screens.menu(MenuScreens.SUPPORT).requireView().findViewById(R.id.txt_feedback).performClick();
        Activity feedback = screens.open(shadowOf(screens.dashboard).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.editTextMessage)).setText("The strap is great");
        // The toast count before any submit; each failure below must add exactly one toast,
        // counted from here.
        int shown = ShadowToast.shownToastCount();

        cloud.setUnavailable(true);
        feedback.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("Error encountered! Please try again.", ShadowToast.getTextOfLatestToast());

        // With the cloud stopped the request can't connect at all, and the toast passes on that
        // error, which must name the loopback address.
        cloud.stop();
        feedback.findViewById(R.id.buttonSubmit).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == shown + 2);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }
}

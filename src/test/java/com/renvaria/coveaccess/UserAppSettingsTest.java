package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renvaria.android.traq.dashboard.DashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.renvaria.sdk.ble.WatchLinkRule;

import unnamed.DeviceUtils;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class UserAppSettingsTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Test
    public void dashboardOpenedForANewlyPairedWatchReportsTheWatchToTheCloud() {
        int userId = signUp("+919840000004", "Anu");
        link.watch.model = 3;
        signedInWithAConnectedWatch(link);

        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(link.app, DashboardActivity.class).putExtra("is_new_device", true)).setup();
        try {
            link.await(() -> TraqPreferences.getInstance(link.app).getValue("device_info_sent_to_server", false));
        } finally {
            dashboard.pause().stop().destroy();
        }

        JsonObject reported = cloud.devices(userId).get(0);
        assertEquals(WatchLinkRule.ADDRESS, reported.get("macAddress").getAsString());
        assertEquals(link.watch.serial, reported.get("serialNumber").getAsString());
        assertEquals(link.watch.name, reported.get("deviceName").getAsString());
        assertEquals("traq_3", reported.get("modelNumber").getAsString());
        assertEquals(String.valueOf(link.watch.bootloader), reported.get("hwRevision").getAsString());
        // the next report is due a day later
        assertTrue(!DeviceUtils.isIotApiCallDue(link.app));
    }
}

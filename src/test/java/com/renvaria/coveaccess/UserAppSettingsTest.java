package com.renvaria.coveaccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.coveaccess.device.DeviceInfoManager;
import com.renvaria.coveaccess.device.model.BleDeviceInfo;
import com.renvaria.coveaccess.device.model.IOTUserDeviceReq;
import com.renvaria.coveaccess.device.model.IOTUserDeviceRes;
import com.renvaria.coveaccess.feedback.FeedbackCategoriesRes;
import com.renvaria.coveaccess.feedback.PostFeedBackReq;
import com.renvaria.coveaccess.feedback.PostFeedBackRes;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.server.SConsentRequest;
import com.renvaria.coveaccess.model.server.SRemoteConfigResponse;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationReq;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationRes;
import com.renvaria.coveaccess.userappsetting.SoftwarUpdateReq;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import com.renvaria.sdk.ble.WatchLinkRule;

import unnamed.DeviceUtils;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class UserAppSettingsTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private static SoftwarUpdateReq updateCheckFor(String model, String firmwareVersion) {
        SoftwarUpdateReq.CloveDeviceBean watch = new SoftwarUpdateReq.CloveDeviceBean();
        watch.setModelNumber(model);
        watch.setFirmwareVersion(firmwareVersion);
        watch.setCustomerId(CoveApi.h());
        SoftwarUpdateReq.DeviceBean phone = new SoftwarUpdateReq.DeviceBean();
        phone.setLocation(new SoftwarUpdateReq.DeviceBean.LocationBean());
        SoftwarUpdateReq request = new SoftwarUpdateReq();
        request.setAppId("com.renvaria.android.traq");
        request.setAppVersion("1.4.25");
        request.setCoveDevices(Collections.singletonList(watch));
        request.setDevice(phone);
        return request;
    }

    @Test
    public void updateCheckOffersThePublishedFirmwareOnlyToOlderWatches() throws Exception {
        signUp("+919840000001", "Anu");
        cloud.publishFirmware("traq_3", "3.050", "OPTIONAL", new byte[]{9, 8, 7});

        Result<SoftwareUpdateRes> olderWatch = call(l -> CoveUserAppSettings.postSoftwareUpdateWithAppParams(updateCheckFor("traq_3", "3.048"), l));
        Result<SoftwareUpdateRes> currentWatch = call(l -> CoveUserAppSettings.postSoftwareUpdateWithAppParams(updateCheckFor("traq_3", "3.050"), l));
        SoftwareUpdateRes older = olderWatch.value;
        SoftwareUpdateRes current = currentWatch.value;
        byte[] download;
        try (InputStream in = new URL(older.getData().getFirmwares().get(0).getDownloadUrl()).openStream()) {
            download = in.readAllBytes();
        }

        assertEquals("NOTIFY", older.getData().getPerformAction());
        assertEquals("OPTIONAL", older.getData().getFirmwares().get(0).getUpdateStatus());
        assertEquals("3.050", older.getData().getFirmwares().get(0).getUpdateVersion());
        assertArrayEquals(new byte[]{9, 8, 7}, download);
        assertEquals("NONE", current.getData().getPerformAction());
        assertEquals(0, current.getData().getFirmwares().size());
    }

    @Test
    public void feedbackIsPostedToTheFormTheServerDefines() {
        signUp("+919840000002", "Anu");
        FeedbackCategoriesCallback categories = new FeedbackCategoriesCallback();
        Result<FeedbackCategoriesRes> form = call(l -> {
            categories.listener = l;
            CoveApi.getApiService().getFeedbackCategories(CoveApi.getHeaders()).enqueue(categories);
        });
        PostFeedBackReq feedback = new PostFeedBackReq();
        feedback.setPhone("SYNC");
        feedback.setEmail("anu@example.com");
        feedback.setMessage("Steps did not sync");

        Result<PostFeedBackRes> posted = call(l -> CoveUserAppSettings.postFeedbackWithAppParams(feedback, l));

        assertNull(form.error);
        assertEquals(200, posted.value.getCode());
        JsonObject stored = cloud.feedback().get(0);
        assertEquals("SYNC", stored.get("category").getAsString());
        assertEquals("Steps did not sync", stored.get("message").getAsString());
    }

    @Test
    public void consentWatchAndMessagingTokenAreAccepted() {
        signUp("+919840000003", "Anu");
        BleDeviceInfo watch = BleDeviceInfo.getInstance();
        watch.setMacAddress("C0:11:22:33:44:55");
        watch.setmModelNumber("traq_3");

        Result<ActivityRes> consent = call(l -> CoveUserAppSettings.postConsentDataWithAppParams(new SConsentRequest("DATA_SHARING", true), l));
        Result<IOTUserDeviceRes> device = call(l -> DeviceInfoManager.saveIotUserDevice(new IOTUserDeviceReq(watch), l));
        Result<FCMRegistrationRes> token = call(l -> CoveOnboarding.registerFcmId(new FCMRegistrationReq("fcm-token-1", "1"), l));
        Result<FCMRegistrationRes> noToken = call(l -> CoveOnboarding.registerFcmId(new FCMRegistrationReq(null, "1"), l));

        assertEquals("ok", consent.value.getStatus());
        assertEquals(200, device.value.getCode());
        assertEquals(200, token.value.getCode());
        assertEquals(400, noToken.error.getCode());
    }

    @Test
    public void remoteSettingsCarryWhatTheServerHolds() {
        JsonObject weather = new JsonObject();
        weather.addProperty("appKey", "key-1");
        weather.addProperty("region", "in");
        weather.addProperty("clientId", "traq");
        weather.addProperty("baseUrl", "http://127.0.0.1:18472/");

        SRemoteConfigResponse none = call(CoveOnboarding::h).value;
        cloud.putRemoteSetting("titanWeather", weather);
        SRemoteConfigResponse.TitanWeather set = call(CoveOnboarding::h).value.a().a();

        assertNull(none.a());
        assertEquals("key-1", set.a());
        assertEquals("in", set.b());
        assertEquals("traq", set.c());
        assertEquals("http://127.0.0.1:18472/", set.d());
    }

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

package com.renvaria.coveaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CommonResponseClass;
import com.renvaria.coveaccess.model.server.SAllUserAppSettingsRes;
import com.renvaria.coveaccess.model.server.SAllUserDeviceSettingRes;
import com.renvaria.coveaccess.model.server.SGymSpaResponse;
import com.renvaria.coveaccess.model.server.STimelineCardSaveResponse;
import com.renvaria.coveaccess.timeline.StepsCallback;
import com.renvaria.coveaccess.timeline.model.TimeLineStepsRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The callbacks of the API groups no screen calls, fed with replies parsed the way the Gson
 * converter parses them.
 */
@RunWith(RobolectricTestRunner.class)
public class CoveaccessCallbacksTest {

    private static final Gson GSON = new Gson();

    private static class Recorder implements CoveApiListener<Object, CoveApiErrorModel> {
        Object success;
        CoveApiErrorModel error;
        int calls;

        @Override
        public void onSuccess(Object response) {
            success = response;
            calls++;
        }

        @Override
        public void onError(CoveApiErrorModel e) {
            error = e;
            calls++;
        }
    }

    private static <T> Response<T> reply(String json, Class<T> type) {
        return Response.success(GSON.fromJson(json, type));
    }

    private static JsonObject tree(Object result) {
        return GSON.toJsonTree(result).getAsJsonObject();
    }

    @Test
    public void commonResponse_passesOkBodies_skipsOtherStatus_passThroughTakesAny_mapsErrorCodes() {
        CommonResponseCallback callback = new CommonResponseCallback();
        Recorder ok = new Recorder();
        callback.listener = ok;
        callback.onResponse(null, reply("{\"status\":\"ok\"}", CommonResponseClass.class));
        assertNotNull(ok.success);

        Recorder other = new Recorder();
        callback.listener = other;
        callback.onResponse(null, reply("{\"status\":\"FAILED\"}", CommonResponseClass.class));
        assertEquals(0, other.calls);

        CommonResponseCallback.PassThrough passThrough = new CommonResponseCallback.PassThrough();
        Recorder any = new Recorder();
        passThrough.listener = any;
        passThrough.onResponse(null, reply("{\"status\":\"FAILED\"}", CommonResponseClass.class));
        assertNotNull(any.success);

        Recorder failed = new Recorder();
        callback.listener = failed;
        callback.onResponse(null, Response.<CommonResponseClass>error(401, ResponseBody.create(null, "")));
        assertEquals(401, failed.error.getCode());
        assertEquals("Invalid OTP", failed.error.getMsg());
    }

    @Test
    public void deviceSettings_keepEnabledSports_scheduleFollowsSlots_emptyRemindersStayUnset() {
        GetAllUserDeviceSettingsCallback callback = new GetAllUserDeviceSettingsCallback();
        Recorder recorder = new Recorder();
        callback.listener = recorder;
        callback.onResponse(null, reply("{\"status\":\"OK\",\"message\":\"done\",\"data\":{"
                + "\"activitySession\":{\"enabledTypeSports\":[{\"sportsType\":\"RUN\",\"subTypes\":[\"TRAIL\"]}]},"
                + "\"autoRecognize\":{\"status\":\"ON\",\"schedule\":{\"slots\":[]}},"
                + "\"reminders\":{\"enabled\":true,\"list\":[]}}}", SAllUserDeviceSettingRes.class));

        JsonObject result = tree(recorder.success);
        JsonObject data = result.getAsJsonObject("data");
        assertEquals("OK", result.get("status").getAsString());
        assertEquals("RUN", data.getAsJsonObject("activitySession").getAsJsonArray("enabledTypeSports")
                .get(0).getAsJsonObject().get("sportsType").getAsString());
        assertFalse(data.getAsJsonObject("autoRecognize").getAsJsonObject("schedule").get("enabled").getAsBoolean());
        assertNull(data.get("customReminders"));
    }

    @Test
    public void appSettings_napTimeComesFromNapTime_snoozeNeedsBothValues() {
        GetAllUserAppSettingsCallback callback = new GetAllUserAppSettingsCallback();
        Recorder recorder = new Recorder();
        callback.listener = (CoveApiListener) recorder;
        callback.onResponse(null, reply("{\"data\":{"
                + "\"sleep\":{\"sleepTime\":{\"startTime\":\"22:00\"},\"napTime\":{\"startTime\":\"14:00\"}},"
                + "\"alarm\":{\"list\":[],\"snooze\":{\"interval\":5}}}}", SAllUserAppSettingsRes.class));

        JsonObject result = tree(recorder.success);
        JsonObject sleep = result.getAsJsonObject("sleep");
        assertEquals("22:00", sleep.getAsJsonObject("sleepTime").get("startTime").getAsString());
        assertEquals("14:00", sleep.getAsJsonObject("napTime").get("startTime").getAsString());
        assertNull(result.getAsJsonObject("alarm").get("snooze"));
    }

    @Test
    public void timelineCard_stepsCardBecomesStepsData_emptyListIsAnError() {
        StepsCallback callback = new StepsCallback();
        Recorder recorder = new Recorder();
        callback.listener = recorder;
        callback.onResponse(null, reply("{\"data\":[{\"type\":\"STEPS\"}]}", STimelineCardSaveResponse.class));
        assertTrue(recorder.success instanceof TimeLineStepsRes);

        Recorder empty = new Recorder();
        callback.listener = empty;
        callback.onResponse(null, reply("{\"data\":[]}", STimelineCardSaveResponse.class));
        assertEquals("TimeLine Empty", empty.error.getMsg());
    }

    @Test
    public void gymSpa_locationReadsGeoJsonOrder_altDropsItemsWithoutPhotos() {
        String json = "{\"data\":{\"items\":["
                + "{\"id\":\"a\",\"location\":{\"type\":\"Point\",\"coordinates\":[77.5,12.9]},\"photos\":[]},"
                + "{\"id\":\"b\",\"location\":{\"type\":\"Point\",\"coordinates\":[1.0,2.0]}}]}}";
        Recorder all = new Recorder();
        new GymSpaResponseCallback((CoveApiListener) all).onResponse(null, reply(json, SGymSpaResponse.class));
        Recorder withPhotos = new Recorder();
        new GymSpaResponseAltCallback((CoveApiListener) withPhotos).onResponse(null, reply(json, SGymSpaResponse.class));

        assertEquals(2, tree(all.success).getAsJsonArray("items").size());
        JsonObject kept = tree(withPhotos.success).getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(1, tree(withPhotos.success).getAsJsonArray("items").size());
        assertEquals(12.9, kept.getAsJsonObject("location").get("lat").getAsDouble(), 0);
        assertEquals(77.5, kept.getAsJsonObject("location").get("lng").getAsDouble(), 0);
    }
}

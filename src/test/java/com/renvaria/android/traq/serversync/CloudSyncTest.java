package com.renvaria.android.traq.serversync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.activitysession.PostActivitySessionDataRequest;
import com.renvaria.coveaccess.activitysession.PostActivitySessionHeaderResponse;
import com.renvaria.coveaccess.activitysession.RunWalkActivityDetails;
import com.renvaria.coveaccess.activitysession.TraqConfigApi;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.FitnessDatum;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.GetActivityDailyFitnessResponse;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.PostDailyFitnessDataRequest;
import com.renvaria.coveaccess.dailyfitnessdata.fitnessdata.SSaveFitnessDataRes;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.ActivityGoalData;
import unnamed.ActivitySite;
import unnamed.ActivitySummary3;
import unnamed.ActivityTypeWrapper2;
import unnamed.ActivityVariantB;
import unnamed.DateUtils;
import unnamed.HrPointRecordWrapper;
import unnamed.TrackPoint3;
import unnamed.TraqPreferences;
import unnamed.WalkingDao;
import unnamed.WalkingSampleDao;

@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest extends CloudTestSupport {
    private static final String WATCH = "TQ123456";
    private Application app;
    private int userId;

    @Before
    public void signedInWithAWatch() {
        // each test starts from its own database
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        app = RuntimeEnvironment.getApplication();
        userId = signUp("+919850000301", "Asha");
        TraqPreferences.getInstance(app).setDeviceSerialNumber(WATCH);
        TraqPreferences.getInstance(app).setDeviceModelName("Hiking");
        PreferenceManager.getInstance().setProfileId(String.valueOf(userId));
    }

    private static Calendar daysAgo(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /** A walk read off the watch yesterday at 07:30, as GetSampleDataService stores it. */
    private void walkOnThePhone(String clientRefId) {
        Calendar start = daysAgo(1, 7);
        String id = DateUtils.formatDate(start.getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        ActivityVariantB walk = new ActivityVariantB();
        walk.setActivityType((byte) 2);
        walk.setStartYear(start.get(Calendar.YEAR));
        walk.setStartMonth((short) (start.get(Calendar.MONTH) + 1));
        walk.setStartDay((short) start.get(Calendar.DAY_OF_MONTH));
        walk.setStartHour((short) 7);
        walk.setStartMinute((short) 30);
        walk.setEndYear(start.get(Calendar.YEAR));
        walk.setEndMonth((short) (start.get(Calendar.MONTH) + 1));
        walk.setEndDay((short) start.get(Calendar.DAY_OF_MONTH));
        walk.setEndHour((short) 8);
        walk.setEndMinute((short) 10);
        walk.setTotalSteps(4321);
        walk.setTotalDistance(3150);
        walk.setTotalCalories(210);
        walk.setSampleRate((short) 5);
        ActivityTypeWrapper2 header = new ActivityTypeWrapper2();
        header.setSerialNumber(WATCH);
        header.setStartTime(id);
        header.setStartTimeForFileName(DateUtils.formatDate(start.getTime(), "yyyy-MM-dd-HH-mm-ss"));
        header.setStartDateTime(DateUtils.formatDate(start.getTime(), "yyyy-MM-dd HH:mm:ss"));
        header.setClientRefId(clientRefId);
        header.setActivitySite(ActivitySite.OUTDOOR);
        header.setDetail(walk);
        new WalkingDao(app).insert(header);
        List<HrPointRecordWrapper> samples = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TrackPoint3 point = new TrackPoint3();
            point.setStepsGain((short) (80 + i));
            point.setDistanceGain(60);
            point.setHeartRate((short) 101);
            point.setLongitude(77.5f);
            point.setLatitude(12.9f);
            HrPointRecordWrapper sample = new HrPointRecordWrapper();
            sample.setSerialNumber(WATCH);
            sample.setStartTime(id);
            sample.setSample(point);
            samples.add(sample);
        }
        new WalkingSampleDao(app).insertOutdoorSamples(samples);
    }

    /** Yesterday's steps as the watch's daily record stores them. */
    private void dayOnThePhone() {
        Calendar day = daysAgo(1, 12);
        ActivitySummary3 summary = new ActivitySummary3();
        summary.setYear(day.get(Calendar.YEAR));
        summary.setMonth((short) (day.get(Calendar.MONTH) + 1));
        summary.setDay((short) day.get(Calendar.DAY_OF_MONTH));
        summary.setTotalWalkingSteps(6500);
        summary.setTotalWalkingDistance(480000);
        summary.setTotalWalkingCalories(260000);
        ActivityGoalData goalData = new ActivityGoalData();
        goalData.setDeviceId(WATCH);
        goalData.setDate(summary.getYear() + "-" + summary.getMonth() + "-" + summary.getDay());
        goalData.setFormattedDate(DateUtils.formatDate(day.getTime(), "yyyy-MM-dd"));
        goalData.setSummary(summary);
        AppDataBase.getInstance(app).getDailyActivityDao().insert(goalData);
    }

    /** A run another phone of the user uploaded two days ago. */
    private void runOnlyInTheCloud() {
        RunWalkActivityDetails run = new RunWalkActivityDetails();
        run.setActivityTime(1800);
        run.setTotalSteps(5200);
        run.setTotalDistance(5.2f);
        run.setTotalCalories(320f);
        run.setAvgHeartRate(142);
        run.setMaxHeartRate(171);
        run.setAvgSpeed(10.4f);
        PostActivitySessionDataRequest session = new PostActivitySessionDataRequest();
        session.setSessionType(ActivityType.RUN.toString());
        session.setClientRefId("run-other-phone");
        Calendar start = daysAgo(2, 18);
        start.setTimeZone(TimeZone.getTimeZone("UTC"));
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        session.setSessionStartDate(utc.format(start.getTime()));
        session.setSessionEndDate(utc.format(start.getTime()));
        session.setRunDetails(run);
        Result<PostActivitySessionHeaderResponse> posted = call(l -> TraqConfigApi.postActivitySession(session, l));
        assertNotNull(posted.value);
    }

    private SyncWatchDataService sync() {
        SyncWatchDataService service = Robolectric.buildService(SyncWatchDataService.class).create().get();
        service.onHandleIntent(new Intent("action_fitness_sync"));
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        return service;
    }

    private String queryOne(String sql, String... args) {
        try (Cursor cursor = AppDataBase.getInstance(app).query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void syncUploadsTheWatchsSessionsAndDaysAndStoresWhatOnlyTheCloudHas() {
        walkOnThePhone("walk-hash-1");
        dayOnThePhone();
        runOnlyInTheCloud();

        sync();

        Result<PostActivitySessionHeaderResponse> walk = call(l -> TraqConfigApi.getSessionOverallData(0, userId, "walk-hash-1", ActivityType.WALK, l));
        assertEquals(Integer.valueOf(4321), walk.value.requestData.getWalkDetails().getTotalSteps());
        assertEquals(Integer.valueOf(82), walk.value.requestData.getWalkDetails().getActivityLogs().get(0).getSteps().get(2));
        assertEquals(walk.value.requestData.getFitnessSessionId(),
                queryOne("select fitnessSessionId from tbl_walking_activity_header where clientRefId=?", "walk-hash-1"));
        String yesterday = DateUtils.formatDate(daysAgo(1, 12).getTime(), "yyyy-MM-dd");
        Result<GetActivityDailyFitnessResponse> day = call(l -> TraqConfigApi.getDailyFitnessData(yesterday, yesterday, "WALK", false, l));
        FitnessDatum walking = day.value.getRequestData().get(0);
        assertEquals("WALK", walking.getActivityType());
        assertEquals(Integer.valueOf(6500), walking.getValue());
        assertEquals("1", queryOne("select is_aggregate_data_synced from tbl_daily_activity where activity_date=?", yesterday));
        assertEquals("5200", queryOne("select totalSteps from tbl_running_activity_header where clientRefId=?", "run-other-phone"));
    }

    @Test
    public void daysOnlyTheCloudHasAreStoredOnThePhone() {
        FitnessDatum walk = new FitnessDatum();
        String threeDaysAgo = DateUtils.formatDate(daysAgo(3, 12).getTime(), "yyyy-MM-dd");
        walk.setDate(threeDaysAgo);
        walk.setActivityType("WALK");
        walk.setValue(8042);
        walk.setCalories(310.5f);
        PostDailyFitnessDataRequest daily = new PostDailyFitnessDataRequest();
        daily.setFitnessData(Collections.singletonList(walk));
        Result<SSaveFitnessDataRes> posted = call(l -> TraqConfigApi.postDailyFitnessData(daily, l));
        assertNotNull(posted.value);

        sync();

        assertEquals("8042", queryOne("select totalWalkingSteps from tbl_daily_activity where activity_date=?", threeDaysAgo));
        assertEquals("310500", queryOne("select totalWalkingCalories from tbl_daily_activity where activity_date=?", threeDaysAgo));
    }

    @Test
    public void aSessionTheCloudRefusesStaysOnThePhoneForTheNextSync() {
        walkOnThePhone("walk-hash-2");
        cloud.fail("POST", "/user/activitySession", true);

        sync();
        assertNull(queryOne("select fitnessSessionId from tbl_walking_activity_header where clientRefId=?", "walk-hash-2"));

        cloud.fail("POST", "/user/activitySession", false);
        sync();
        assertNotNull(queryOne("select fitnessSessionId from tbl_walking_activity_header where clientRefId=?", "walk-hash-2"));
    }
}

/*
 * Drives the app's cloud sync end to end: seed the paired watch and the cloud, tap sync on the
 * home screen, run the started services, then check both the local database and what the cloud
 * returns. The rules give each test a linked watch and the menu screens, and the before-method
 * signs up a user and connects the watch. The helpers seed the cloud through the same API calls
 * the app uses and read single rows back as strings. Tests that wait on the database poll with
 * link.await, because the sync runs outside the test's call stack.
 */
package com.renvaria.android.traq.serversync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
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
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityTypeCode;
import unnamed.DateUtils;
import unnamed.WatchDeviceInfo;

/**
 * The cloud sync as the home screen starts it after a watch sync, run as the system runs a started
 * service, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudSyncTest extends CloudTestSupport {
    /**
     * Supplies the simulated watch, the app context used to open the database, the started-service
     * runner and the polling await that every test relies on.
     */
    @Rule
    public WatchLinkRule link = new WatchLinkRule();
    @Rule
    public MenuScreens screens = new MenuScreens();
    /**
     * The signed-up user's id, set before each test and passed to the cloud lookup of an uploaded
     * session.
     */
    private int userId;

    /**
     * Signs up, stores the new id as the profile id in string form, and connects the watch, so
     * every test starts signed in with a paired watch.
     */
    @Before
    public void signedInWithAPairedWatch() {
        userId = signUp("+919850000301", "Asha");
        PreferenceManager.getInstance().setProfileId(String.valueOf(userId));
        signedInWithAConnectedWatch(link);
    }

    /**
     * Builds a time days back from now at the given hour and half past, with seconds zeroed;
     * daysAgo(1, 7) is yesterday at 07:30:00. Milliseconds are not cleared, so the value differs
     * slightly between calls.
     */
    private static Calendar daysAgo(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    /** Taps sync on the home screen; the sample pull and the cloud sync the app then starts run. */
    private void syncOnTheHomeScreen() {
        // Uses the dashboard if one is already open and otherwise opens the home screen, so a
        // second sync in the same test taps the same screen.
        tapSync(link, screens.dashboard != null ? screens.dashboard : screens.home());
        // The sample pull runs before the cloud sync, in the order the tap starts them.
        runStarted(link, GetSampleDataService.class);
        runStarted(link, SyncWatchDataService.class);
    }

    /**
     * Posts a session through the app's own API and fails the test at once if the cloud returns no
     * value, so a bad seed does not look like a sync failure.
     */
    private static void inTheCloud(PostActivitySessionDataRequest session) {
        Result<PostActivitySessionHeaderResponse> posted = call(l -> TraqConfigApi.postActivitySession(session, l));
        assertNotNull(posted.value);
    }

    /**
     * Returns the first row's columns as strings, or an empty list when the query has no rows,
     * because moveToFirst is false and the loop stops at column 0. The cursor is closed by
     * try-with-resources.
     */
    private List<String> row(String sql, String... args) {
        try (Cursor cursor = AppDataBase.getInstance(link.app).query(sql, args)) {
            List<String> row = new ArrayList<>();
            for (int c = 0; cursor.moveToFirst() && c < cursor.getColumnCount(); c++) {
                row.add(cursor.getString(c));
            }
            return row;
        }
    }

    /**
     * Null when there is no row, which lets await conditions test for a row that has not been
     * written yet.
     */
    private String queryOne(String sql, String... args) {
        List<String> row = row(sql, args);
        return row.isEmpty() ? null : row.get(0);
    }

    @Test
    public void aWatchSyncUploadsTheWatchsSessionsAndDaysAndBringsDownWhatOnlyTheCloudHas() {
        Calendar yesterday = daysAgo(1, 7);
        link.watch.dailyRecords.add(dayOnTheWatch(yesterday, 6500));
        walkOnTheWatch(link.watch, yesterday, 4321, 101);
        // another phone of the user uploaded a walk two days ago, a brick an hour ago, and a day's walking
        RunWalkActivityDetails walk = new RunWalkActivityDetails();
        walk.setActivityTime(3000);
        walk.setTotalDistance(4.2f);
        walk.setTotalCalories(250f);
        walk.setAvgHeartRate(142);
        walk.setMaxHeartRate(160);
        walk.setAvgSpeed(5.1f);
        walk.setTotalSteps(6000);
        PostActivitySessionDataRequest otherWalk = new PostActivitySessionDataRequest();
        otherWalk.setSessionType(ActivityType.WALK.toString());
        otherWalk.setClientRefId("walk-other-phone");
        otherWalk.setSessionStartDate(DateUtils.formatDate(daysAgo(2, 18).getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        otherWalk.setSessionEndDate(DateUtils.formatDate(daysAgo(2, 19).getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
        otherWalk.setWalkDetails(walk);
        inTheCloud(otherWalk);
        // Fields shared by both brick legs; each leg adds its own stroke or step count.
        String leg = "\"activityTime\":600,\"totalDistance\":1.0,\"totalCalories\":80.0,\"avgHeartRate\":140,\"maxHeartRate\":150,\"avgSpeed\":6.0";
        // 3600000 ms is one hour back, formatted without a zone; the last-activity check compares
        // it with the T replaced by a space.
        String anHourAgo = DateUtils.formatDate(new java.util.Date(System.currentTimeMillis() - 3600000L), "yyyy-MM-dd'T'HH:mm:ss");
        // Built from JSON; its activityOrder puts SWIM before RUN, which the last-activity row
        // later reports as a brick type.
        PostActivitySessionDataRequest brick = new Gson().fromJson("{\"sessionType\":\"TRIATHLON\",\"clientRefId\":\"brick-other-phone\","
                + "\"sessionStartDate\":\"" + anHourAgo + "\",\"sessionEndDate\":\"" + anHourAgo + "\",\"totalActivityDuration\":1200,"
                + "\"totalSampleCount\":0,\"activityOrder\":[\"SWIM\",\"RUN\"],"
                + "\"swimDetails\":{" + leg + ",\"totalStrokes\":300},\"runDetails\":{" + leg + ",\"totalSteps\":3000}}", PostActivitySessionDataRequest.class);
        inTheCloud(brick);
        FitnessDatum day = new FitnessDatum();
        String threeDaysAgo = DateUtils.formatDate(daysAgo(3, 12).getTime(), "yyyy-MM-dd");
        day.setDate(threeDaysAgo);
        day.setActivityType("WALK");
        day.setValue(8042);
        day.setCalories(310.5f);
        PostDailyFitnessDataRequest days = new PostDailyFitnessDataRequest();
        days.setFitnessData(Collections.singletonList(day));
        Result<SSaveFitnessDataRes> posted = call(l -> TraqConfigApi.postDailyFitnessData(days, l));
        assertNotNull(posted.value);

        syncOnTheHomeScreen();

        String yesterdayDate = DateUtils.formatDate(yesterday.getTime(), "yyyy-MM-dd");
        // Waits until yesterday's aggregate is marked synced and the cloud-only day from three
        // days ago has a local row, so both the upload and the download have finished.
        link.await(() -> "1".equals(queryOne("select is_aggregate_data_synced from tbl_daily_activity where activity_date=?", yesterdayDate))
                && queryOne("select totalWalkingSteps from tbl_daily_activity where activity_date=?", threeDaysAgo) != null);
        // the watch's walk and day are on the cloud, with the walk's heart rate and steps
        String walkRef = queryOne("select clientRefId from tbl_walking_activity_header where totalSteps=4321");
        Result<PostActivitySessionHeaderResponse> uploaded = call(l -> TraqConfigApi.getSessionOverallData(0, userId, walkRef, ActivityType.WALK, l));
        assertEquals(Arrays.asList(101, 4321), Arrays.asList(uploaded.value.requestData.getWalkDetails().getAvgHeartRate(),
                uploaded.value.requestData.getWalkDetails().getTotalSteps()));
        // The session id the cloud assigned must also be stored on the local header, which marks
        // the walk as uploaded.
        assertEquals(uploaded.value.requestData.getFitnessSessionId(),
                queryOne("select fitnessSessionId from tbl_walking_activity_header where clientRefId=?", walkRef));
        Result<GetActivityDailyFitnessResponse> walked = call(l -> TraqConfigApi.getDailyFitnessData(yesterdayDate, yesterdayDate, "UTC", false, l));
        // The watch's 6500 steps for yesterday must come back as the WALK entry.
        assertEquals(Integer.valueOf(6500), walked.value.getRequestData().stream().filter(d -> "WALK".equals(d.getActivityType())).findFirst().get().getValue());
        // what only the cloud held came down: the walk with the heart rate and steps it went up with,
        // the day, and the brick, the newest, as the last activity with its leg order and heart rate
        assertEquals(Arrays.asList("142", "6000"), row("select averageHeartRate, totalSteps from tbl_walking_activity_header where clientRefId=?", "walk-other-phone"));
        // Calories of 310.5 are expected locally as 310500, a factor of 1000.
        assertEquals(Arrays.asList("8042", "310500"), row("select totalWalkingSteps, totalWalkingCalories from tbl_daily_activity where activity_date=?", threeDaysAgo));
        // Ordering by id descending makes row() read the newest last-activity row; its time is the
        // brick's start and its heart rate the legs' 140.
        assertEquals(Arrays.asList("Brick", "7", String.valueOf(ActivityTypeCode.SR.getActivityUnit()), anHourAgo.replace('T', ' '), "140"),
                row("select activityName, activityType, brickType, lastDoneTime, heartRate from tbl_last_activity order by id desc"));
    }

    @Test
    public void aSessionTheCloudRefusesStaysOnThePhoneForTheNextSync() {
        Calendar yesterday = daysAgo(1, 7);
        link.watch.dailyRecords.add(dayOnTheWatch(yesterday, 6500));
        walkOnTheWatch(link.watch, yesterday, 4321, 101);
        // Makes the cloud refuse session uploads until the same call with false later in the test.
        cloud.fail("POST", "/user/activitySession", true);

        syncOnTheHomeScreen();
        // the days go up once the sessions are done with
        String date = DateUtils.formatDate(yesterday.getTime(), "yyyy-MM-dd");
        link.await(() -> "1".equals(queryOne("select is_aggregate_data_synced from tbl_daily_activity where activity_date=?", date)));
        // A null session id means the walk stayed local without an upload while the days still
        // went up.
        assertNull(queryOne("select fitnessSessionId from tbl_walking_activity_header"));

        cloud.fail("POST", "/user/activitySession", false);
        syncOnTheHomeScreen();
        // The second sync, with uploads allowed again, must send the walk left behind.
        link.await(() -> queryOne("select fitnessSessionId from tbl_walking_activity_header") != null);
    }

    @Test
    public void aCloudBikeRideWithoutASampleRateBringsItsSamplesWhenItsScreenOpens() {
        Calendar yesterday = daysAgo(1, 7);
        link.watch.dailyRecords.add(dayOnTheWatch(yesterday, 6500));
        walkOnTheWatch(link.watch, yesterday, 4321, 101);
        // another phone of the user uploaded a ride after the walk, its samples without a sample rate
        String start = DateUtils.formatDate(daysAgo(1, 10).getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        // The ride's log has two entries in each array and no sample rate field; the final check
        // counts those two samples.
        inTheCloud(new Gson().fromJson("{\"sessionType\":\"BIKING\",\"clientRefId\":\"ride-other-phone\",\"sessionStartDate\":\"" + start
                + "\",\"sessionEndDate\":\"" + start + "\",\"bikingDetails\":{\"activityTime\":600,\"totalDistance\":5000.0,\"totalCalories\":0.0,"
                + "\"avgHeartRate\":130,\"maxHeartRate\":150,\"avgSpeed\":30.0,\"activityLogs\":[{\"startTime\":\"" + start + "\",\"distances\":[40,42],"
                + "\"heartRates\":[128,131],\"speeds\":[29.5,30.5],\"coordinates\":[[77.59,12.97],[77.6,12.98]]}]}}", PostActivitySessionDataRequest.class));
        syncOnTheHomeScreen();

        // a Moto watch's home screen; its last-activity card opens the ride, whose screen asks for the samples
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        WatchDeviceInfo.getInstance().setModel((byte) 3);
        RecyclerView cards = screens.home().findViewById(R.id.dashboardcard_recyclerview);
        View[] card = new View[1];
        // Measures and lays out the list inside the poll so it creates its view holders; position
        // 1 must be the last-activity card showing Biking.
        link.await(() -> {
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            cards.layout(0, 0, 1080, cards.getMeasuredHeight());
            card[0] = cards.findViewHolderForAdapterPosition(1).itemView;
            return "Biking".equals(((TextView) card[0].findViewById(R.id.type_title)).getText().toString());
        });
        card[0].findViewById(R.id.rl_last_activity_details).performClick();
        // Opens the screen the card's click asked the dashboard to start.
        screens.open(shadowOf(screens.dashboard).getNextStartedActivity());
        // The ride screen starts the cloud sync service to fetch the samples, so it is run here.
        runStarted(link, SyncWatchDataService.class);
        link.await(() -> "2".equals(queryOne("select count(*) from tbl_biking_sample")));
    }

    @Test
    public void aCloudTriathlonKeepsItsRideMaximumPowerAndCadence() {
        Calendar yesterday = daysAgo(1, 7);
        link.watch.dailyRecords.add(dayOnTheWatch(yesterday, 6500));
        walkOnTheWatch(link.watch, yesterday, 4321, 101);
        String leg = "\"activityTime\":600,\"totalDistance\":1.0,\"totalCalories\":80.0,\"avgHeartRate\":140,\"maxHeartRate\":150,\"avgSpeed\":6.0";
        String start = DateUtils.formatDate(daysAgo(2, 6).getTime(), "yyyy-MM-dd'T'HH:mm:ss");
        inTheCloud(new Gson().fromJson("{\"sessionType\":\"TRIATHLON\",\"clientRefId\":\"tri-other-phone\",\"sessionStartDate\":\"" + start
                + "\",\"sessionEndDate\":\"" + start + "\",\"totalActivityDuration\":1800,\"totalSampleCount\":0,\"activityOrder\":[\"SWIM\",\"CYCLE\",\"RUN\"],"
                + "\"swimDetails\":{" + leg + ",\"totalStrokes\":300},\"cycleDetails\":{" + leg + ",\"avgPower\":180,\"maxPower\":310,\"maxCadence\":130},"
                + "\"runDetails\":{" + leg + ",\"totalSteps\":3000}}", PostActivitySessionDataRequest.class));

        syncOnTheHomeScreen();

        // The cycle leg is the second in the order SWIM, CYCLE, RUN, so its 180, 310 and 130 are
        // expected in the phase 2 columns.
        String ride = "select phase2AveragePower, phase2MaximumPower, phase2MaximumCadence from tbl_triathlon_activity_header where clientRefId=?";
        link.await(() -> !row(ride, "tri-other-phone").isEmpty());
        assertEquals(Arrays.asList("180", "310", "130"), row(ride, "tri-other-phone"));
    }
}

/*
 * Tests DashboardActivity against the watch from the WatchLinkRule and the app's database, the way
 * the app opens it after pairing. The @Before resets static singletons and the database, then
 * stores a profile, a serial number and heart-rate zones. Each test stores rows or queues watch
 * data, calls open, and reads card views by adapter position after forcing a layout: card 0 is the
 * profile, 1 the last activity, 3 the recent activities and 4 the routes. Other tests drive the
 * watch sync and the services it starts, GPS-assist downloads, the bottom menu and switching
 * between paired watches, and @After ends the activity's lifecycle.
 */
package com.renvaria.android.traq.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renvaria.android.permissions.PermissionRequestActivity;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.activitydetails.SessionDetailsActivity;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.apimodel.SaveRoutesRequest;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import standin.cloud.CloudStandIn;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;
import com.renvaria.sdk.ble.utils.CommonPreference;
import com.renvaria.testing.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import unnamed.AboutFragment;
import unnamed.ActivityGoalData;
import unnamed.ActivityRepository;
import unnamed.DailyActivityTotals;
import unnamed.RunningActivityHeader;
import unnamed.WalkingActivityHeader;
import unnamed.ActivityVariantB;
import unnamed.WatchDeviceInfo;
import unnamed.CardioSettings;
import unnamed.ConnectedDevice;
import unnamed.ConnectedDevicesFragment;
import unnamed.DashboardAdapter;
import unnamed.DashboardFragment;
import unnamed.GoalRepository;
import unnamed.IntentKeys;
import unnamed.LastActivity;
import unnamed.LastActivityRecord;
import unnamed.PreferenceStore;
import unnamed.RouteListFragment;
import unnamed.SessionManager;
import unnamed.StrokeLengthFragment;
import unnamed.SummaryRepository;
import unnamed.SupportFragment;
import unnamed.TraqPreferences;
import unnamed.UserProfile;
import unnamed.WeatherSnapshot;

/**
 * The home screen as the app opens it after pairing: DashboardActivity with its bottom menu and
 * the dashboard's cards, against the stand-in watch and the app's database.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardHomeTest extends CloudTestSupport {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private ActivityController<DashboardActivity> controller;
    private DashboardActivity activity;

    @Before
    public void signedInWithAPairedWatch() throws Exception {
        shadowOf(link.app).grantPermissions(PermissionRequestActivity.permissions);
        shadowOf(link.app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // the view-model factory keeps the first test's Application, and with it that test's files
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // Deleting the file and dropping the static instance give each test an empty database; the
        // instance is reopened at once so the DAOs used later belong to this test's Application.
        link.app.deleteDatabase("traq_db.db");
        if (AppDataBase.instance != null) {
            // the link service of the test before may have opened it again on its way out
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        AppDataBase.getInstance(link.app);
        // These singletons are static and would still hold the previous test's Application and
        // cached values; clearing them makes the getInstance calls below build fresh ones.
        GoalRepository.instance = null;
        ActivityRepository.instance = null;
        SessionManager.instance = null;
        TraqPreferences.instance = null;
        UserProfile profile = UserProfile.getInstance();
        profile.setFirstName("Asha");
        profile.setLastName("Rao");
        profile.setHeight("170");
        profile.setWeight("60");
        profile.setHeightInCm(true);
        profile.setWeightInKg(true);
        profile.setGender("FEMALE");
        profile.setDateOfBirth("1990-04-02");
        SessionManager.getInstance(link.app).saveUserProfile(profile);
        TraqPreferences preferences = TraqPreferences.getInstance(link.app);
        preferences.setDeviceSerialNumber(link.watch.serial);
        preferences.setDeviceModelName("Hiking");
        // Zone starts are 95, 114, 133, 152 and 171 with a maximum of 190; the live heart-rate
        // test relies on 120 falling between zone 2's 114 and zone 3's 133.
        CardioSettings zones = new CardioSettings();
        zones.setZone1((short) 95);
        zones.setZone2((short) 114);
        zones.setZone3((short) 133);
        zones.setZone4((short) 152);
        zones.setZone5((short) 171);
        zones.setMaxHeartRate((short) 190);
        preferences.setCardioSetting(zones);
    }

    @After
    public void closeDashboard() {
        // The controller is null when a test never opened the dashboard; pausing, stopping and
        // destroying here keeps one test's activity from running into the next.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open() {
        // The watch link connects before the activity is built, so the dashboard starts against a
        // connected watch.
        link.startConnected();
        controller = Launcher.toDashboard().setup();
        activity = controller.get();
        // 300 ms of looper time lets the dashboard's first posted loads run.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The fragment currently in the dashboard's container, which the menu tests compare by class.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Robolectric does not lay out views by itself, and findViewHolderForAdapterPosition returns
     * null for items that are not laid out, so the menu is measured 1080 px wide with unlimited
     * height and laid out before the tap.
     */
    private void tapMenu(int position) {
        RecyclerView menu = activity.findViewById(R.id.rcv_home_bottom_menu);
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII, so the strings match the stored dates and intent
     * extras.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * The card list gets the same forced layout; the AT_MOST 10000 height leaves room for the
     * cards these tests read, up to position 4.
     */
    private View card(int position) {
        RecyclerView cards = activity.findViewById(R.id.dashboardcard_recyclerview);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** Today's totals as the watch's daily record stores them. */
    private void storeToday() {
        // Worked totals: the card adds walking and hiking, so steps show 6042 + 2000 = 8042,
        // distance 423400 + 100000 = 523400 shows as 5.23, calories 200000 + 50000 = 250000 show
        // as 250, and the average heart rate 76 shows unchanged.
        DailyActivityTotals summary = new DailyActivityTotals();
        summary.totalWalkingSteps = 6042;
        summary.totalHikingSteps = 2000;
        summary.totalWalkingDistance = 423400;
        summary.totalHikingDistance = 100000;
        summary.totalWalkingCalories = 200000;
        summary.totalHikingCalories = 50000;
        summary.totalSwimmingStrokes = 310;
        summary.averageHeartRate = 76;
        summary.userDailyGoalSteps = 10000;
        ActivityGoalData day = new ActivityGoalData();
        day.setSummary(summary);
        // The record is tied to the watch's serial and today's date, the serial the @Before stored
        // as the current watch's.
        day.setDeviceId(link.watch.serial);
        day.setDate(today());
        day.setFormattedDate(today());
        AppDataBase.getInstance(link.app).getDailyActivityDao().insertAll(Arrays.asList(day));
    }

    @Test
    public void todaysSummaryAndLiveHeartRateZoneShowOnTheProfileCard() {
        storeToday();
        link.watch.model = 4;
        // The watch reports 120, which is above zone 2's start of 114 and below zone 3's start of
        // 133.
        link.watch.heartRate = 120;
        open();
        // The wait covers both values because one comes from the stored record and the other from
        // the watch's report.
        link.await(() -> "8042".equals(text(card(0), R.id.profilecard_steps))
                && "Zone 2".equals(text(card(0), R.id.hr_name)));
        View profile = card(0);
        assertEquals("Asha Rao", text(profile, R.id.username));
        assertEquals("8042", text(profile, R.id.profilecard_steps));
        assertEquals("5.23", text(profile, R.id.profilecard_distance));
        assertEquals("250", text(profile, R.id.profilecard_cal));
        assertEquals("76", text(profile, R.id.profilecard_hr));
        // the heart rate the watch reports moves the zone bar: 120 is above zone 2's start (114)
        assertEquals(120, ((SeekBar) profile.findViewById(R.id.seekBar_watch_face)).getProgress());
        assertEquals("120", text(profile, R.id.text));
        assertEquals("Zone 2", text(profile, R.id.hr_name));
    }

    @Test
    public void aTriathlonWatchShowsTodaysStrokesInsteadOfSteps() {
        // No model is set on the watch here, and the card must show today's 310 strokes with the
        // steps row hidden.
        storeToday();
        open();
        link.await(() -> "310".equals(text(card(0), R.id.profilecard_strokes)));
        assertEquals(View.GONE, card(0).findViewById(R.id.rl_today_steps).getVisibility());
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.rl_today_strokes).getVisibility());
    }

    /** A run done two hours ago, as the sync stores the watch's last record. */
    private String storeLastRun() {
        // Worked values: distance 523400 shows as 5.23, 1800 seconds show as 30 minutes, and
        // calories 250000 show as 250.
        LastActivityRecord run = new LastActivityRecord();
        run.id = 1;
        run.serialNumber = link.watch.serial;
        run.activityType = 0;
        run.activityName = "Running";
        run.distance = 523400;
        run.time = 1800;
        run.calories = 250000;
        run.speed = 105;
        // lastDoneTime is 2 × 3600000 ms before now in local time, which the card renders as "2
        // hour(s) ago".
        run.lastDoneTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 2 * 3600000L));
        run.summaryId = "2024-05-14-07-30-00";
        AppDataBase.getInstance(link.app).getLastActivityDao().insert(run);
        // The first ten characters are the yyyy-MM-dd day, which the details intent must carry as
        // day_date.
        return run.lastDoneTime.substring(0, 10);
    }

    private Intent tapLastActivity() {
        card(1).findViewById(R.id.rl_last_activity_details).performClick();
        // The intent is read from the application's shadow, and each read removes it from the
        // queue.
        return shadowOf(link.app).getNextStartedActivity();
    }

    @Test
    public void lastActivityCardShowsTheLastSessionAndOpensItsDetails() {
        String runDay = storeLastRun();
        open();
        link.await(() -> "Running".equals(text(card(1), R.id.type_title)));
        View last = card(1);
        assertEquals("2 hour(s) ago", text(last, R.id.txtSubtitle));
        assertEquals("5.23", text(last, R.id.distance_value));
        assertEquals("30", text(last, R.id.time_value));
        assertEquals("250", text(last, R.id.calories_value));

        Intent details = tapLastActivity();
        assertEquals(SessionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Running is sent as screen 1, the same number the type table in the next test gives it.
        assertEquals(1, details.getIntExtra("activity", -1));
        assertEquals("2024-05-14-07-30-00", details.getStringExtra("activity_summary_id"));
        assertEquals(runDay, details.getStringExtra("day_date"));
    }

    @Test
    public void eachActivityTypeOpensItsOwnSessionScreenAndNoActivityIsSaid() {
        open();
        assertEquals("No activity yet", text(card(1), R.id.txtSubtitle));
        assertEquals(View.GONE, card(1).findViewById(R.id.rl_last_activity_details).getVisibility());

        RecyclerView cards = activity.findViewById(R.id.dashboardcard_recyclerview);
        DashboardAdapter adapter = (DashboardAdapter) cards.getAdapter();
        // Each type is set straight on the adapter, without database rows, and tapping must open
        // the screen number beside it; Rowing shares 2 with Walking.
        String[] types = {"Cycling", "Running", "Walking", "Swimming", "Triathlon", "Biking", "Hiking", "Brick", "Rowing"};
        int[] screens = {0, 1, 2, 3, 4, 8, 9, 10, 2};
        for (int i = 0; i < types.length; i++) {
            LastActivity last = new LastActivity();
            last.setActivityType(types[i]);
            last.setDayDate(today());
            adapter.setLastActivity(last);
            idle();
            // The type name is the assertion message, so a failure names the type.
            assertEquals(types[i], screens[i], tapLastActivity().getIntExtra("activity", -1));
            // only a biking session shows its heart rate where the others show calories
            assertEquals(types[i], types[i].equals("Biking") ? View.VISIBLE : View.GONE, card(1).findViewById(R.id.rl_hr).getVisibility());
        }
    }

    /**
     * Builds a session dated today from the current clock; the M and d patterns give the month and
     * day without leading zeros, and SimpleDateFormat already counts months from 1, so no +1 is
     * needed.
     */
    private static ActivityVariantB session(int type, int distance, int calories, int seconds) {
        Date now = new Date();
        ActivityVariantB detail = new ActivityVariantB();
        detail.activityType = (byte) type;
        detail.setTotalDistance(distance);
        detail.setTotalCalories(calories);
        detail.activityTime = seconds;
        detail.setStartYear(Integer.parseInt(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(now)));
        detail.setStartMonth(Short.parseShort(new SimpleDateFormat("M", Locale.ENGLISH).format(now)));
        detail.setStartDay(Short.parseShort(new SimpleDateFormat("d", Locale.ENGLISH).format(now)));
        return detail;
    }

    /** A walk and a run done today, as the sync stores the watch's records. */
    private void storeTodaysSessions() {
        // The walk starts at 07:30 with a distance of 300000, shown as 3.0 km, over 2700 s, and
        // the run starts at 18:00; startTimeForFileName becomes the session's summary id in the
        // details intent.
        WalkingActivityHeader walk = new WalkingActivityHeader();
        walk.setDetail(session(0x82, 300000, 90000, 2700));
        walk.setStartTime(today() + "T07:30:00");
        walk.setStartTimeForFileName(today() + "-07-30-00");
        walk.setStartDateTime(today() + " 07:30:00");
        walk.setSerialNumber(link.watch.serial);
        walk.setSampleHash("walk");
        GoalRepository.getWalkActivityDao(link.app).insert(walk);
        RunningActivityHeader run = new RunningActivityHeader();
        run.setDetail(session(0x80, 523400, 250000, 1800));
        run.setStartTime(today() + "T18:00:00");
        run.setStartTimeForFileName(today() + "-18-00-00");
        run.setStartDateTime(today() + " 18:00:00");
        run.setSerialNumber(link.watch.serial);
        run.setSampleHash("run");
        GoalRepository.getRunActivityDao(link.app).insert(run);
    }

    /**
     * The nested list inside card 3 needs its own measure and layout before its rows have view
     * holders.
     */
    private RecyclerView activityList() {
        RecyclerView list = card(3).findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Session rows have no txt_activity_name, so only group headers match, and -1 means no header
     * with that name is laid out. Example: with a Walking header at 0 and its expanded session
     * below, groupRow("Walking") is 0 and the session sits at 1.
     */
    private int groupRow(String name) {
        RecyclerView list = activityList();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(R.id.txt_activity_name) != null
                    && name.equals(text(row.itemView, R.id.txt_activity_name))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void recentActivitiesAreGroupedByTypeAndOpenTheirSession() {
        storeTodaysSessions();
        open();
        // Both groups must appear before the counts are read, because the list fills only after
        // its query finishes.
        link.await(() -> groupRow("Walking") >= 0 && groupRow("Running") >= 0);
        assertEquals("Last seven activities", text(card(3), R.id.exp_listsubtitle));
        int walking = groupRow("Walking");
        View walkRow = activityList().findViewHolderForAdapterPosition(walking).itemView;
        // The Walking header counts one session; clicking it expands the group, so the session row
        // takes the next position.
        assertEquals("1", text(walkRow, R.id.txt_activity_count));
        walkRow.performClick();
        idle();
        View session = activityList().findViewHolderForAdapterPosition(walking + 1).itemView;
        assertEquals("3.0 km", text(session, R.id.item_distance));
        session.findViewById(R.id.ll_expanded).performClick();
        Intent details = shadowOf(link.app).getNextStartedActivity();
        assertEquals(SessionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Walking opens screen 2, and the summary id is the walk's file-name start time.
        assertEquals(2, details.getIntExtra("activity", -1));
        assertEquals(today() + "-07-30-00", details.getStringExtra("activity_summary_id"));
        assertEquals(today(), details.getStringExtra("day_date"));
    }

    @Test
    public void theWeekPickerChoosesAnotherWeekAndResetGoesBackToTheLatest() {
        open();
        card(3).findViewById(R.id.open_calendar).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.caldalia.calendar.MainActivity", picker.intent.getComponent().getClassName());
        // The week picker is started for a result with request code 7 and opened by its class
        // name.
        assertEquals(7, picker.requestCode);
        assertEquals("SELECT_WEEK", picker.intent.getStringExtra(IntentKeys.SELECTION_TYPE));

        // The range is two yyyy-MM-dd days separated by a space; a week with no stored sessions
        // gives the empty message and shows the reset button.
        Intent week = new Intent().putExtra(IntentKeys.DATE_RANGE, "2024-05-06 2024-05-12");
        shadowOf(activity).receiveResult(picker.intent, 7, week);
        idle();
        assertEquals("No activity from 06 May - 12 May", text(card(3), R.id.exp_listsubtitle));
        assertEquals(View.VISIBLE, card(3).findViewById(R.id.reload_current_date).getVisibility());

        // Reset returns to the latest week and hides the button again.
        card(3).findViewById(R.id.reload_current_date).performClick();
        idle();
        assertEquals(View.GONE, card(3).findViewById(R.id.reload_current_date).getVisibility());
    }

    @Test
    public void aPickedWeekListsItsOwnActivities() {
        // The walk is moved to a fixed past day inside the range picked below, so the current list
        // does not show it until that week is picked.
        ActivityVariantB detail = session(0x82, 300000, 90000, 2700);
        detail.setStartYear(2024);
        detail.setStartMonth((short) 5);
        detail.setStartDay((short) 7);
        WalkingActivityHeader walk = new WalkingActivityHeader();
        walk.setDetail(detail);
        walk.setStartTime("2024-05-07T07:30:00");
        walk.setStartTimeForFileName("2024-05-07-07-30-00");
        walk.setStartDateTime("2024-05-07 07:30:00");
        walk.setSerialNumber(link.watch.serial);
        walk.setSampleHash("walk");
        GoalRepository.getWalkActivityDao(link.app).insert(walk);
        open();
        // -1 confirms the walk is outside the period shown at start.
        assertEquals(-1, groupRow("Walking"));

        card(3).findViewById(R.id.open_calendar).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, 7, new Intent().putExtra(IntentKeys.DATE_RANGE, "2024-05-06 2024-05-12"));
        link.await(() -> groupRow("Walking") >= 0);
        assertEquals("1", text(activityList().findViewHolderForAdapterPosition(groupRow("Walking")).itemView, R.id.txt_activity_count));
    }

    /** Today as the watch keeps a day: 1024 bytes, totals first. */
    private static byte[] watchDay(int walkingSteps) {
        // Little-endian: bytes 0 to 3 hold a fixed header value, 4 and 5 the year, 6 the month
        // (Calendar counts from 0, hence the +1), 7 the day, and 12 to 15 the walking steps the
        // sync must store; the rest stays zero.
        Calendar now = Calendar.getInstance();
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x44415901).putShort(4, (short) now.get(Calendar.YEAR)).put(6, (byte) (now.get(Calendar.MONTH) + 1)).put(7, (byte) now.get(Calendar.DAY_OF_MONTH));
        b.putInt(12, walkingSteps);
        return b.array();
    }

    /** This morning's walk in the watch's activity list. */
    private static byte[] watchWalkSummary() {
        Calendar now = Calendar.getInstance();
        // The year is split low byte first, then high byte, followed by the month, the day,
        // 07:30:00 as hour, minute and second (the start written in watchWalk) and a closing byte
        // of 2.
        return new byte[]{(byte) now.get(Calendar.YEAR), (byte) (now.get(Calendar.YEAR) >> 8),
                (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH), 7, 30, 0, 2};
    }

    /** This morning's outdoor walk as the watch keeps it: 256-byte header and 60 lap segments. */
    private static byte[] watchWalk() {
        Calendar now = Calendar.getInstance();
        short year = (short) now.get(Calendar.YEAR);
        byte month = (byte) (now.get(Calendar.MONTH) + 1);
        byte day = (byte) now.get(Calendar.DAY_OF_MONTH);
        // 256 + 3840 = 4096 bytes, the 3840 being 60 segments of 64 bytes. Offsets 4 to 10 hold
        // the start (07:30:00), 11 the type byte also used for the walk sessions above, 12 to 18
        // the end (08:10:00), and the int at 36 is 4321, which the sync test reads back as
        // totalSteps. The first segment starts at 256.
        ByteBuffer b = ByteBuffer.allocate(256 + 3840).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, 0x5A5A0001);
        b.putShort(4, year).put(6, month).put(7, day).put(8, (byte) 7).put(9, (byte) 30).put(10, (byte) 0);
        b.put(11, (byte) 0x82);
        b.putShort(12, year).put(14, month).put(15, day).put(16, (byte) 8).put(17, (byte) 10).put(18, (byte) 0);
        b.put(19, (byte) 5);
        b.putInt(28, 2400).putInt(32, 2300).putInt(36, 4321).putInt(40, 3150).putInt(44, 210);
        b.putLong(256, 2400L);
        return b.array();
    }


    /**
     * Returns the first column of the first row as a string, or null when the query returns no
     * rows; try-with-resources closes the cursor.
     */
    private String queryOne(String sql) {
        try (Cursor cursor = AppDataBase.getInstance(link.app).query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Test
    public void syncButtonPullsTheWatchIntoTheDatabaseThenStartsTheCloudUpload() {
        storeLastRun();
        // The watch gets one daily record with 5120 walking steps, one walk summary, and the same
        // walk under two record keys.
        link.watch.dailyRecords.add(watchDay(5120));
        link.watch.summaries.add(watchWalkSummary());
        link.watch.records.put("7:0", watchWalk());
        link.watch.records.put("2:0", watchWalk());
        open();
        // The stored run is on card 1 first, so the later change to Walking shows the sync
        // replaced it.
        link.await(() -> "Running".equals(text(card(1), R.id.type_title)));
        tapSync(link, activity);

        // settings read and written back, today's data, the last record's header, the activity list
        Intent samples = awaitStart(link, GetSampleDataService.class);
        // One summary was queued on the watch, so the service receives a list of one.
        assertEquals(1, ((List<?>) samples.getSerializableExtra("activitySummaryList")).size());
        assertEquals(link.watch.serial, samples.getStringExtra("serialNumber"));
        // A one-element array lets the lambda store the observed value, and observeForever needs
        // no lifecycle owner.
        WeatherSnapshot[] stored = new WeatherSnapshot[1];
        new SummaryRepository(link.app).getDailySummary(today(), link.watch.serial).observeForever(day -> stored[0] = day);
        link.await(() -> stored[0] != null);
        assertEquals(5120, stored[0].getSteps());
        // count(*) is read back as the string "1".
        assertEquals("1", queryOne("select count(*) from tbl_walking_summary"));
        // the watch's last record, newer than the run, is the last activity now
        link.await(() -> "Walking".equals(text(card(1), R.id.type_title)));

        // the sample-data service the dashboard started pulls the walk's record, then reports its end
        ServiceController<GetSampleDataService> pull = Robolectric.buildService(GetSampleDataService.class, samples).create().startCommand(0, 1);
        // The test runs the service from the intent the dashboard started and waits until it stops
        // itself before reading what it stored.
        link.await(() -> shadowOf(pull.get()).isStoppedBySelf());
        pull.destroy();
        // 4321 is the int written at offset 36 of watchWalk.
        assertEquals("4321", queryOne("select totalSteps from tbl_walking_activity_header"));
        assertEquals("action_fitness_sync", awaitStart(link, SyncWatchDataService.class).getAction());
    }

    @Test
    public void afterTheCloudSyncGpsAssistFilesAreDownloadedAndTodaysGoesToTheWatch() throws Exception {
        syncWithGpsAssistFiles(0);
        // All ten files end up in the repository's list.
        assertEquals(10, ActivityRepository.getInstance(link.app).getAgpsInfoList().size());
        // the first file covers today and the two days after: it alone is sent
        assertOnlyTheFirstFileReachedTheWatch();
    }

    @Test
    public void aGpsAssistFileThatFailsToDownloadStillLetsTheOthersReachTheWatch() throws Exception {
        syncWithGpsAssistFiles(5);
        // With file 5 unreachable, nine of the ten are stored and the rest of the flow still runs.
        assertEquals(9, ActivityRepository.getInstance(link.app).getAgpsInfoList().size());
        assertOnlyTheFirstFileReachedTheWatch();
    }

    /**
     * A watch sync while the remote settings name ten GPS-assist files on the cloud's file host; the
     * address of file {@code gone} (1..10, or 0 for none) is one the host does not have.
     */
    private void syncWithGpsAssistFiles(int gone) throws Exception {
        // Each file is 300 bytes filled with its own number n, so the watch's copy tells which
        // file it got; the unreachable one keeps its name with .GONE in place of .DAT, a file the
        // host was never given.
        Properties remoteConfig = new Properties();
        for (int n = 1; n <= 10; n++) {
            byte[] file = new byte[300];
            Arrays.fill(file, (byte) n);
            String address = CloudStandIn.start(link.app).publishGpsAssistFile("EPO_GPS_3_" + n + ".DAT", file);
            remoteConfig.setProperty("EPO_GPS_3_" + n, n == gone ? address.replace(".DAT", ".GONE") : address);
        }
        // The settings go into a temporary properties file whose path is set as the system
        // property named by SETTINGS_FILE_PROPERTY for the length of the sync.
        File settings = File.createTempFile("remote-config", ".properties");
        try (FileOutputStream out = new FileOutputStream(settings)) {
            remoteConfig.store(out, null);
        }
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.getPath());
        link.watch.summaries.add(watchWalkSummary());
        link.watch.records.put("7:0", watchWalk());
        link.watch.records.put("2:0", watchWalk());
        try {
            open();
            // a watch sync; the end of the cloud sync it leads to starts the update checks
            tapSync(link, activity);
            // Each started service is run in turn, from the watch sync's sample pull to the cloud
            // sync.
            runStarted(link, GetSampleDataService.class);
            runStarted(link, SyncWatchDataService.class);
            link.await(() -> !link.watch.gpsAssistFiles.isEmpty());
        } finally {
            // Clearing the property in finally keeps later tests from reading these settings, even
            // when a wait fails.
            System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY);
        }
    }

    private void assertOnlyTheFirstFileReachedTheWatch() {
        // File 1 is 300 bytes of value 1, and exactly one file may reach the watch.
        byte[] first = new byte[300];
        Arrays.fill(first, (byte) 1);
        assertEquals(1, link.watch.gpsAssistFiles.size());
        assertArrayEquals(first, link.watch.gpsAssistFiles.get(0));
    }

    /**
     * Compares byte 1 of each packet the watch received with code; masking with 0xFF compares it
     * unsigned, since 0x83 stored in a Java byte reads as -125, and packets shorter than 2 bytes
     * are skipped.
     */
    private boolean watchGot(int code) {
        for (byte[] packet : link.watch.received) {
            if (packet.length > 1 && (packet[1] & 0xFF) == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each getNextStartedService call removes an intent from the queue, so this drains every start
     * up to the match, and those intents are gone for later calls.
     */
    private boolean started(Class<?> service) {
        for (Intent intent = shadowOf(link.app).getNextStartedService(); intent != null; intent = shadowOf(link.app).getNextStartedService()) {
            if (service.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void syncRunsByItselfAfterLaunchAndOnPullToRefresh() {
        link.watch.summaries.add(watchWalkSummary());
        link.watch.records.put("7:0", watchWalk());
        // The flag asks for a sync right after launch; it is read back with a default of true, so
        // false means a false value was stored.
        TraqPreferences.getInstance(link.app).putValue("is_sync_after_launch", true);
        open();
        link.await(() -> started(GetSampleDataService.class));
        assertTrue(TraqPreferences.getInstance(link.app).getValue("is_sync_after_launch", true) == false);

        // Clearing the packets lets the next wait see only what the pull-to-refresh sends.
        link.watch.received.clear();
        View pull = activity.findViewById(R.id.swipe_refresh);
        long t = SystemClock.uptimeMillis();
        // A 500 px drag down, from y 100 to y 600 over 100 ms, pulls the refresh layout far enough
        // to start a refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 600, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 600, 0));
        // Waits until a packet with code 0x83 reaches the watch after the pull.
        link.await(() -> watchGot(0x83));
    }

    @Test
    public void aWatchWithoutRecordsEndsTheSyncAndStillStartsTheUpload() {
        // its last record's header and its activity list reads fail
        TraqPreferences.getInstance(link.app).putValue("is_sync_after_launch", true);
        open();
        link.await(() -> started(SyncWatchDataService.class));
        assertTrue(TraqPreferences.getInstance(link.app).getValue("is_sync_after_launch", true) == false);
    }

    @Test
    public void routesCardCountsTheCloudRoutesAndOpensThem() {
        // signUp gives an account, so the route can be saved to the cloud before the dashboard
        // loads its count.
        signUp("+919850000001", "Asha");
        SaveRoutesRequest route = new SaveRoutesRequest();
        route.setTitle("Lake loop");
        route.setActivityType("RUN");
        route.setCoordinateValues(Arrays.asList(Arrays.asList(77.59, 12.97), Arrays.asList(77.60, 12.98)));
        enqueue(CoveApi.getApiService().saveActivityRoutes(CoveApi.getHeaders(), route));
        open();
        // The route card shows the count, 1, followed by the available string.
        link.await(() -> ("1 " + activity.getString(R.string.available)).equals(text(card(4), R.id.txt_route_number)));

        card(4).findViewById(R.id.ll_routes).performClick();

        Intent routes = shadowOf(link.app).getNextStartedActivity();
        assertEquals(RoutesAndMapActivity.class.getName(), routes.getComponent().getClassName());
        assertEquals("my_route", routes.getStringExtra("route_type"));
    }

    @Test
    public void aRouteShareNotificationOpensMyRoutes() {
        link.startConnected();
        // The dashboard is built directly with tab 4 and the notification flag, and setup alone
        // must start the routes screen; the controller is kept so @After closes it.
        controller = Robolectric.buildActivity(DashboardActivity.class, new Intent().putExtra("tab_pos", 4).putExtra("isFromNotification", true)).setup();

        Intent routes = shadowOf(link.app).getNextStartedActivity();
        assertEquals(RoutesAndMapActivity.class.getName(), routes.getComponent().getClassName());
        assertEquals("my_route", routes.getStringExtra("route_type"));
    }

    @Test
    public void bottomMenuReachesEachOfItsScreens() {
        open();
        assertTrue(shown() instanceof DashboardFragment);
        // Four items at first; item 3 switches to the menu of eight, whose item 3 then reads
        // Close, and tapping it again folds back to four with More.
        assertEquals(4, activity.bottomMenuAdapter.getItemCount());

        tapMenu(2);
        assertTrue(shown() instanceof StrokeLengthFragment);
        tapMenu(3);
        assertEquals(8, activity.bottomMenuAdapter.getItemCount());
        assertEquals("Close", activity.bottomMenuAdapter.getItems().get(3).getTitle());
        tapMenu(4);
        assertTrue(shown() instanceof RouteListFragment);
        assertEquals("watch_route", shown().getArguments().getString("route_type"));
        tapMenu(5);
        assertTrue(shown() instanceof ConnectedDevicesFragment);
        tapMenu(6);
        assertTrue(shown() instanceof AboutFragment);
        tapMenu(7);
        assertTrue(shown() instanceof SupportFragment);
        tapMenu(3);
        assertEquals(4, activity.bottomMenuAdapter.getItemCount());
        assertEquals("More", activity.bottomMenuAdapter.getItems().get(3).getTitle());
        tapMenu(1);
        // The fragment is compared by simple name because its class is not imported here.
        assertEquals("BuddiesFragment", shown().getClass().getSimpleName());
        tapMenu(0);
        assertTrue(shown() instanceof DashboardFragment);
    }

    /**
     * A paired-watch row as the connected-device table stores it, with model 2 like the current
     * watch.
     */
    private static ConnectedDevice pairedWatch(String name, String address, String serial) {
        ConnectedDevice device = new ConnectedDevice();
        device.setDeviceName(name);
        device.setMacAddress(address);
        device.setSerialNumber(serial);
        device.setFirmwareVersion("1.2.0");
        device.setModel((byte) 2);
        return device;
    }

    /** The stand-in watch as pairing saves it, and a second watch paired before it. */
    private void pairTwoWatches() {
        // The current watch's info is saved to preferences, and both watches go into the
        // connected-device table, the second with its own address and serial.
        WatchDeviceInfo current = WatchDeviceInfo.getInstance();
        current.setSerialNumber(link.watch.serial);
        current.setMacAddress(WatchLinkRule.ADDRESS);
        current.setDeviceName(link.watch.name);
        current.setModel((byte) 2);
        current.saveInstanceInPreference(link.app);
        AppDataBase.getInstance(link.app).getConnectedDeviceDao().insert(pairedWatch(link.watch.name, WatchLinkRule.ADDRESS, link.watch.serial));
        AppDataBase.getInstance(link.app).getConnectedDeviceDao().insert(pairedWatch("TRAQ Trail", "C4:4F:33:12:AB:02", "TQ654321"));
    }

    private View swapIcon() {
        return activity.findViewById(R.id.swap_watch);
    }

    private RecyclerView swapList(Dialog dialog) {
        RecyclerView list = dialog.findViewById(R.id.swap_dialog_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void switchTheActiveWatchAmongThePairedOnes() {
        pairTwoWatches();
        open();
        link.await(() -> swapIcon().getVisibility() == View.VISIBLE);
        Fragment before = shown();

        swapIcon().performClick();
        link.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("You are connected to TRAQ. Select the watch to switch to.",
                ((TextView) dialog.findViewById(R.id.swap_dialog_text)).getText().toString());
        // the watch in use is not offered
        RecyclerView list = swapList(dialog);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("TRAQ Trail", text(row, R.id.device_name));

        // switching without a choice only asks for one
        dialog.findViewById(R.id.switch_button).performClick();
        // Switching with no row picked only shows a toast and leaves the dialog open.
        assertEquals("Please select a watch", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        row.performClick();
        dialog.findViewById(R.id.switch_button).performClick();
        idle();
        assertTrue(!dialog.isShowing());
        TraqPreferences preferences = TraqPreferences.getInstance(link.app);
        assertEquals("TQ654321", preferences.getDeviceSerialNumber());
        assertEquals("C4:4F:33:12:AB:02", PreferenceStore.getString(link.app, CommonPreference.BLE_DEVICE_ADDRESS, ""));
        assertEquals("TRAQ Trail", WatchDeviceInfo.getInstanceFromPreferences(link.app).getDeviceName());
        // Read with a default of false, so true means the switch stored it.
        assertTrue(preferences.getValue("is_sync_after_launch", false));
        // Every broadcast sent so far is checked for the connect action.
        boolean connectAsked = false;
        for (Intent broadcast : shadowOf(link.app).getBroadcastIntents()) {
            connectAsked |= "com.renvaria.sdk.action.device.ble.connect".equals(broadcast.getAction());
        }
        assertTrue(connectAsked);
        // the dashboard starts again for the new watch
        assertTrue(shown() instanceof DashboardFragment);
        // A new fragment instance, flagged is_new_device, shows the dashboard was rebuilt.
        assertTrue(shown() != before);
        assertTrue(shown().getArguments().getBoolean("is_new_device"));
    }

    @Test
    public void oneWatchHidesTheSwitchAndBluetoothOffRefusesIt() {
        // Only the watch in use is paired, so the table has no second row.
        WatchDeviceInfo current = WatchDeviceInfo.getInstance();
        current.setSerialNumber(link.watch.serial);
        current.setDeviceName(link.watch.name);
        current.setModel((byte) 2);
        current.saveInstanceInPreference(link.app);
        AppDataBase.getInstance(link.app).getConnectedDeviceDao().insert(pairedWatch(link.watch.name, WatchLinkRule.ADDRESS, link.watch.serial));
        open();
        // the icon stays hidden: the only paired watch is the one in use
        assertEquals(View.GONE, swapIcon().getVisibility());
        // The dashboard is closed and built again after the second watch is stored, so the icon's
        // visibility is worked out anew with two paired watches.
        controller.pause().stop().destroy();

        AppDataBase.getInstance(link.app).getConnectedDeviceDao().insert(pairedWatch("TRAQ Trail", "C4:4F:33:12:AB:02", "TQ654321"));
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        activity = controller.get();
        link.await(() -> swapIcon().getVisibility() == View.VISIBLE);
        // With Bluetooth off, the tap must show a toast and open no swap dialog; the latest dialog
        // may be absent or another dialog without the swap text.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        swapIcon().performClick();
        idle();
        assertEquals("Turn on your phone's Bluetooth and try again", ShadowToast.getTextOfLatestToast());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.swap_dialog_text) == null);
        // The serial is unchanged, so no switch took place.
        assertEquals(link.watch.serial, TraqPreferences.getInstance(link.app).getDeviceSerialNumber());
    }
}

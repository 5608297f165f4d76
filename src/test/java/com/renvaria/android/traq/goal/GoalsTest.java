/*
 * Exercises activity goals end to end: the home screen's goals card and the add, edit and progress
 * screens it opens. Each result is checked in three places a goal lives: the GoalRepository in the
 * app database, the activity settings read back from the watch, and the goals the cloud returns.
 * Every test starts with a fresh database and preferences, and a signed-up user whose paired watch
 * is a Triathlon with SERIAL. Screens are opened by the clicks a user makes and built by
 * Robolectric from the intents they start; every controller is kept so closeScreens can tear it
 * down. Helpers drive the picker wheels and swipe-to-delete rows with synthetic touch events, and
 * wait on LiveData, toasts and watch frames through link.await.
 */
package com.renvaria.android.traq.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.permissions.PermissionRequestActivity;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.goal.view.activity.AddGoalActivity;
import com.renvaria.android.traq.goal.view.activity.EditGoalActivity;
import com.renvaria.android.traq.goal.view.activity.GoalDataActivity;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveFitness;
import com.renvaria.coveaccess.fitness.ActivityBaseUnit;
import com.renvaria.coveaccess.fitness.ActivityType;
import com.renvaria.coveaccess.fitness.common.FitnessGoal;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalRequest;
import com.renvaria.coveaccess.fitness.model.CreateFitnessGoalResponse;
import com.renvaria.coveaccess.fitness.model.GetFitnessGoalResponse;
import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.WatchLinkRule;
import com.renvaria.sdk.ble.database.AppDataBase;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.testing.Launcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityGoal;
import unnamed.ActivityGoalData;
import unnamed.GoalGraphFragment;
import unnamed.DailyActivityTotals;
import unnamed.ActivityType2;
import unnamed.ActivityUnit;
import unnamed.BluetoothCommandFactory;
import unnamed.GoalRepository;
import unnamed.GoalType;
import unnamed.PacketParser;
import unnamed.TraqPreferences;

/**
 * The goals, reached from the home screen's goals card, against the cloud and watch stand-ins and
 * the database.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest extends CloudTestSupport {
    /**
     * Serial number of the paired watch; every stored goal, day record and repository lookup here
     * is keyed by it.
     */
    private static final String SERIAL = "TQ123456";

    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private Application app;
    /**
     * Controllers of every activity opened by openDashboard and next, so closeScreens can pause,
     * stop and destroy each one after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pairedAndSignedIn() {
        app = RuntimeEnvironment.getApplication();
        // The database singleton may still be open from an earlier test. It is closed and cleared
        // before the file is deleted, so getInstance opens a new, empty database.
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        app.deleteDatabase("traq_db.db");
        // opened on this test's app before anything left running from an earlier test opens it
        AppDataBase.getInstance(app);
        // Cleared so the next getInstance builds a preferences instance on this test's application
        // instead of reusing an earlier one.
        TraqPreferences.instance = null;
        signUp("+919810000301", "Gita");
        // The serial and model name saved as the paired watch.
        // aHikingWatchOffersNoCyclingOrSwimmingGoals changes the model to show that it limits the
        // activities offered.
        TraqPreferences.getInstance(app).setDeviceSerialNumber(SERIAL);
        TraqPreferences.getInstance(app).setDeviceModelName("Triathlon");
    }

    /** The system stops and destroys the screens the test opened, finished or not. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Pause, stop, destroy is the order the activity lifecycle requires. Finished screens
            // are torn down the same way as open ones.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theFirstSyncSetsUpTheDefault10000StepGoal() {
        // Marks this dashboard launch as the first sync after launch, the case in which the
        // default walking goal is expected to appear.
        TraqPreferences.getInstance(app).putValue("is_sync_after_launch", Boolean.TRUE);
        openDashboard();
        // Waits until the goal is both stored and given a server id, since the id is only set once
        // the cloud answers.
        link.await(() -> {
            ActivityGoal goal = value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL));
            return goal != null && goal.getGoalId() != null;
        });

        ActivityGoal stored = value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL));
        assertEquals(GoalType.STEPS, stored.getGoalType());
        assertEquals(10000, stored.getTargetValue());
        assertTrue(stored.isPrimary());
        ActivitySettingsModel watch = readWatchSettings();
        // The watch reports the 10000-step target in its lap-distance field, with primary activity
        // type 1 and primary goal type 0.
        assertEquals(10000, watch.getLapDistance());
        assertEquals(1, watch.getPrimaryActivityType());
        assertEquals(0, watch.getPrimaryGoalType());
        List<FitnessGoal> server = serverGoals();
        assertEquals(1, server.size());
        assertEquals("WALK", server.get(0).activityType);
        assertEquals(Integer.valueOf(10000), server.get(0).target);
        // The local goal's id is the cloud goal's id as a string, which links the two records.
        assertEquals(String.valueOf(server.get(0).goalId), stored.getGoalId());
    }

    @Test
    public void addsASecondaryCyclingDistanceGoalFromTheGoalsCard() {
        storedGoal(ActivityType2.WALK, GoalType.STEPS, ActivityUnit.STEPS, 10000, true);
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserWalkingGoalSteps(10000);
        AddGoalActivity screen = addFromTheGoalsCard(home(today));

        // Choosing cycling changes the picker shown; idle lets the screen rebuild it before its
        // wheels are turned.
        screen.cyclingRadioButton.performClick();
        idle();
        // From zero, two steps on wheel 0 and four on wheel 1 give 42, so wheel 0 holds tens and
        // wheel 1 units; the checks below expect 42 km.
        turn(screen.linearLayout, 0, 2);
        turn(screen.linearLayout, 1, 4);
        screen.txtSecondaryGoal.performClick();
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        ActivitySettingsModel watch = readWatchSettings();
        // The cycling distance lands in the watch's speed-target field as 42, with activity code 2
        // and secondary goal type 2.
        assertEquals(42, watch.getSpeedTarget());
        assertEquals(2, watch.getActivityCode());
        assertEquals(2, watch.getSecondaryGoalType());
        ActivityGoal stored = value(GoalRepository.getInstance(app).getGoal(ActivityType2.CYCLING, SERIAL));
        assertEquals(GoalType.DISTANCE, stored.getGoalType());
        assertEquals(42, stored.getTargetValue());
        assertTrue(stored.isSecondary());
        // Index 1, because the walking goal stored first stays at index 0.
        FitnessGoal server = serverGoals().get(1);
        assertEquals("CYCLE", server.activityType);
        assertEquals("METERS", server.baseUnit);
        // The cloud keeps distances in meters, so 42 km goes up as 42000, and goal type 2 marks it
        // secondary.
        assertEquals(Integer.valueOf(42000), server.target);
        assertEquals(Integer.valueOf(2), server.goalType);
        assertEquals(String.valueOf(server.goalId), stored.getGoalId());
        assertEquals("Secondary goal is added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsAWalkingDistanceGoalWhenNoGoalIsStoredYet() {
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserWalkingGoalSteps(10000);
        AddGoalActivity screen = addFromTheGoalsCard(home(today));

        // no radio button tapped: the screen's own walking distance picker
        turn(screen.linearLayout, 0, 2);
        turn(screen.linearLayout, 1, 4);
        screen.txtPrimaryGoal.performClick();
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        // The goals for the serial are scanned rather than looked up by activity, so the check
        // holds whatever else is stored.
        boolean added = false;
        for (ActivityGoal goal : value(GoalRepository.getInstance(app).getGoals(SERIAL))) {
            added |= goal.getActivityType() == ActivityType2.WALK && goal.getGoalType() == GoalType.DISTANCE && goal.getTargetValue() == 42;
        }
        assertTrue(added);
    }

    @Test
    public void turnsTheRunningGoalFrom6To8KmAndReplacesItInTheCloud() {
        int oldId = storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 6, true);
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserRunningGoalDistance(6);
        EditGoalActivity screen = editFromTheGoalsCard(home(today));

        // the wheels start at the goal's 6 km, disabled (WheelNumberPicker), and turn all the same
        turn(screen.linearLayout, 0, 2);
        // Two steps from the starting 6 give the 8 km that the watch, database and cloud checks
        // expect.
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        ActivitySettingsModel watch = readWatchSettings();
        // The running distance lands in the watch's goal-steps field, with primary activity type
        // 0.
        assertEquals(8, watch.getGoalStepsValue());
        assertEquals(0, watch.getPrimaryActivityType());
        ActivityGoal stored = value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL));
        assertEquals(GoalType.DISTANCE, stored.getGoalType());
        assertEquals(8, stored.getTargetValue());
        assertTrue(stored.isPrimary());
        List<FitnessGoal> server = serverGoals();
        assertEquals(1, server.size());
        assertEquals("METERS", server.get(0).baseUnit);
        // Editing replaces the cloud goal rather than changing it. The only goal left carries 8000
        // meters under a new id, and the local goal takes that id.
        assertEquals(Integer.valueOf(8000), server.get(0).target);
        assertTrue(oldId != server.get(0).goalId);
        assertEquals(String.valueOf(server.get(0).goalId), stored.getGoalId());
        assertEquals("Activity goal saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesAnEditedGoalTheCloudNeverGotAndStoresItsNewId() {
        // stored while the cloud was unreachable: no server goal id
        ActivityGoal goal = new ActivityGoal();
        goal.setActivityType(ActivityType2.RUN);
        goal.setGoalType(GoalType.DISTANCE);
        goal.setActivityUnit(ActivityUnit.DISTANCE);
        goal.setTargetValue(6);
        goal.setPrimary(true);
        goal.setCreatedDate(new Date());
        goal.setSerialNumber(SERIAL);
        // Inserted straight through the DAO with no goal id, so the save must create the cloud
        // goal and store its id locally.
        AppDataBase.getInstance(app).getGoalDao().insert(goal);
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserRunningGoalDistance(6);
        EditGoalActivity screen = editFromTheGoalsCard(home(today));

        turn(screen.linearLayout, 0, 2);
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        List<FitnessGoal> server = serverGoals();
        assertEquals(1, server.size());
        assertEquals(Integer.valueOf(8000), server.get(0).target);
        assertEquals(String.valueOf(server.get(0).goalId), value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL)).getGoalId());
    }

    @Test
    public void deletesASecondaryGoalFromTheGoalsCardButNotThePrimaryOneNorOffline() {
        storedGoal(ActivityType2.WALK, GoalType.STEPS, ActivityUnit.STEPS, 10000, true);
        storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 5, false);
        link.startConnected();
        // The watch settings get a lap distance and warmup time before the delete. Afterwards the
        // checks can show that the delete zeroes the goal-steps field but leaves lap distance at
        // 10000.
        ActivitySettingsModel before = readWatchSettings();
        before.setLapDistance(10000);
        before.setWarmupTime((short) 5);
        // awaitFrame blocks until the watch answers the write request carrying this request id.
        link.awaitFrame(BluetoothCommandFactory.getInstance().writeActivitySettings(before).getRequestId());
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserWalkingGoalSteps(10000);
        today.setUserRunningGoalDistance(5);
        DashboardActivity dashboard = home(today);

        // a long press on a goal's page turns the card into the list with delete rows
        ((ViewPager) goalsCard(dashboard).findViewById(R.id.goal_viewpager)).getChildAt(0).performLongClick();
        idle();
        RecyclerView goals = goalsCard(dashboard).findViewById(R.id.delete_goal_list);
        // Deleting the primary walking goal is refused with a toast and changes nothing.
        assertEquals("Cannot delete primary goal", toastAfter(() -> deleteRow(goals, "Walk 10000 steps daily")));
        deleteRow(goals, "Run 5 Km daily");
        // The running goal's delete is done once the cloud is down to the single walking goal.
        link.await(() -> serverGoals().size() == 1);

        assertNull(value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL)));
        assertEquals(10000, value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL)).getTargetValue());
        assertEquals("WALK", serverGoals().get(0).activityType);
        ActivitySettingsModel watch = readWatchSettings();
        assertEquals(0, watch.getGoalStepsValue());
        assertEquals(10000, watch.getLapDistance());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next delete is refused with a toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Make sure you are connected to the network", toastAfter(() -> deleteRow(goals, "Walk 10000 steps daily")));
    }

    @Test
    public void followsTheWalkingGoalByWeekMonthAndYear() {
        storedGoal(ActivityType2.WALK, GoalType.STEPS, ActivityUnit.STEPS, 10000, true);
        LocalDate today = LocalDate.now();
        // Today, 8 days back, 40 days back and a year back, so the month and year tabs each take a
        // different subset. A year back is never in this year's range.
        LocalDate[] days = {today, today.minusDays(8), today.minusDays(40), today.minusYears(1)};
        int[] steps = {7500, 2500, 10000, 9000};
        // Starts at 1 because today's steps come in through the record passed to home, not through
        // walkingDay.
        for (int i = 1; i < days.length; i++) {
            walkingDay(days[i], 10000, steps[i]);
        }
        TraqPreferences.getInstance(app).putValue("device_info_sent_to_server", Boolean.TRUE);
        DailyActivityTotals record = new DailyActivityTotals();
        record.setUserWalkingGoalSteps(10000);
        record.setTotalWalkingSteps(steps[0]);
        DashboardActivity dashboard = home(record);
        ((ViewPager) goalsCard(dashboard).findViewById(R.id.goal_viewpager)).getChildAt(0).performClick();
        GoalDataActivity screen = next(dashboard, GoalDataActivity.class);

        assertEquals("Walking Goal", screen.mToolbarTitle.getText().toString());
        // 7500 steps show as 7.5K, and 7500 of 10000 is 75%.
        assertEquals("7.5K", screen.txtGoalTypeValue.getText().toString());
        assertEquals("75% Completed", screen.txtCompletedProgress.getText().toString());
        GoalGraphFragment weekPage = (GoalGraphFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The week chart has one entry per weekday from Monday, so today's index is getDayOfWeek
        // minus one: 0 on Monday, 6 on Sunday.
        assertEquals(7500f, weekPage.barChart.getData().getDataSetByIndex(0).getEntryForIndex(today.getDayOfWeek().getValue() - 1).getY(), 0f);
        for (int page = 1; page <= 2; page++) {
            screen.tabLayout.getTabAt(page).select();
            idle();
            int goal = 0, walked = 0;
            for (int i = 0; i < days.length; i++) {
                // Page 1 counts days in this month of this year, page 2 every day of this year.
                boolean inRange = days[i].getYear() == today.getYear() && (page == 2 || days[i].getMonth() == today.getMonth());
                goal += inRange ? 10000 : 0;
                walked += inRange ? steps[i] : 0;
            }
            // The expected value uses integer division. For example, on the 20th the month page
            // holds today and the 12th: (7500 + 2500) * 100 / 20000 gives 50% Completed.
            assertEquals(walked * 100 / goal + "% Completed", screen.txtCompletedProgress.getText().toString());
            // Each tab switch must start its own fitness retrieve through SyncWatchDataService, so
            // one started intent is taken per page.
            Intent sync = shadowOf(app).getNextStartedService();
            assertEquals(SyncWatchDataService.class.getName(), sync.getComponent().getClassName());
            assertEquals("action_fitness_retrive", sync.getAction());
        }
    }

    @Test
    public void refusesAnEmptyGoalValueOnAddAndOnEdit() {
        DashboardActivity dashboard = homeWithARunningGoal();
        AddGoalActivity add = addFromTheGoalsCard(dashboard);
        add.walkingRadioButton.performClick();
        idle();
        // Walking is chosen but no wheel is turned, so the value is empty and the add is refused;
        // the watch's lap time stays 0.
        assertEquals("Walking goal distance must be between 1 and 999. ", toastAfter(add.btnAddGoal::performClick));
        assertEquals(0, readWatchSettings().getLapTime());

        EditGoalActivity edit = editFromTheGoalsCard(dashboard);
        edit.caloriesRadioButton.performClick();
        idle();
        assertEquals("Running goal calories must be between 1 and 9999. ", toastAfter(edit.btnAddGoal::performClick));

        // Neither refusal closes its screen, and the cloud still holds only the 5 km running goal.
        assertFalse(add.isFinishing() || edit.isFinishing());
        assertNull(value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL)));
        assertEquals(Integer.valueOf(5), serverGoals().get(0).target);
        assertEquals(1, serverGoals().size());
    }

    @Test
    public void anActivityWithAGoalIsShownLockedOnAddAndAPrimaryGoalCannotTurnSecondaryOnEdit() {
        DashboardActivity dashboard = homeWithARunningGoal();

        AddGoalActivity add = addFromTheGoalsCard(dashboard);
        // Running already has a goal, so the add screen opens on it with its radio checked, and
        // with the add button and the calories option disabled.
        assertTrue(add.runningRadioButton.isChecked());
        assertFalse(add.btnAddGoal.isEnabled());
        assertFalse(add.caloriesRadioButton.isEnabled());

        EditGoalActivity edit = editFromTheGoalsCard(dashboard);
        edit.txtSecondaryGoal.performClick();
        // Switching the primary running goal to secondary is refused, and the stored goal stays
        // primary.
        assertEquals("Cannot switch primary goal to secondary goal", toastAfter(edit.btnAddGoal::performClick));
        assertTrue(value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL)).isPrimary());
    }

    @Test
    public void aHikingWatchOffersNoCyclingOrSwimmingGoals() {
        // a Hiking watch, as pairing left it
        link.watch.model = 4;
        // The preferences now name the Hiking model too, matching the watch.
        TraqPreferences.getInstance(app).setDeviceModelName("Hiking");
        AddGoalActivity hiking = addFromTheGoalsCard(homeWithARunningGoal());
        assertEquals(View.GONE, hiking.cyclingRadioButton.getVisibility());
        assertEquals(View.GONE, hiking.swimmingRadioButton.getVisibility());
        assertEquals(View.VISIBLE, hiking.runningRadioButton.getVisibility());
    }

    @Test
    public void aTriathlonWatchTakesNoMoreThanFourGoals() {
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserWalkingGoalSteps(10000);
        today.setUserRunningGoalDistance(5);
        today.setUserCyclingGoalDistance(20);
        today.setUserSwimmingGoalStrokes(500);
        // Four goals, one each for walking, running, cycling and swimming, hide the card's add
        // button.
        assertEquals(View.GONE, goalsCard(home(today)).findViewById(R.id.add_goals).getVisibility());
    }

    @Test
    public void savesNothingOfflineOrWithoutTheWatch() {
        AddGoalActivity add = addFromTheGoalsCard(homeWithARunningGoal());
        add.walkingRadioButton.performClick();
        idle();
        turn(add.linearLayout, 0, 3);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // With the watch still linked, only the offline toast appears, so the network is checked
        // on this tap.
        assertEquals("Please check your internet connection.", toastAfter(add.btnAddGoal::performClick));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        link.watch.dropLink();
        // Waits for the link to report DISCONNECTED, so the next tap finds the watch gone.
        link.await(() -> link.state() == CloveBleState.BleState.DISCONNECTED);
        int sent = link.watch.received.size();
        assertEquals("Watch is not connected", toastAfter(add.btnAddGoal::performClick));
        // An unchanged received count shows that no packet reached the watch for the refused add.
        assertEquals(sent, link.watch.received.size());
        assertNull(value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL)));
    }

    // ---- helpers ----

    /** The home screen as the app opens it after sign-in and pairing, the watch linked. */
    private DashboardActivity openDashboard() {
        // Starts the link only when no service is running, so tests that connected it already keep
        // their link.
        if (link.service == null) {
            link.startConnected();
        }
        // The permissions the app asks for are granted up front, so the dashboard can open without
        // asking for them.
        shadowOf(app).grantPermissions(PermissionRequestActivity.permissions);
        ActivityController<DashboardActivity> dashboard = Launcher.toDashboard().setup();
        screens.add(dashboard);
        idle();
        return dashboard.get();
    }

    /** The home screen after a sync that brought today's record with the goals the watch counts. */
    private DashboardActivity home(DailyActivityTotals today) {
        // Today's record goes into the database before the dashboard opens, and the goals are
        // marked as created.
        dayRecord(LocalDate.now(), today);
        TraqPreferences.getInstance(app).setGoalCreated(true);
        return openDashboard();
    }

    private View goalsCard(DashboardActivity dashboard) {
        RecyclerView cards = dashboard.findViewById(R.id.dashboardcard_recyclerview);
        // The goals card sits at adapter position 2. It is scrolled to and laid out first, because
        // findViewHolderForAdapterPosition returns null for a position that has no view.
        cards.scrollToPosition(2);
        idle();
        return cards.findViewHolderForAdapterPosition(2).itemView;
    }

    /** The screen the last one started, run as the system would. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once, with both class names, if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    /** A primary 5 km running goal, on the home screen's goals card. */
    private DashboardActivity homeWithARunningGoal() {
        storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 5, true);
        DailyActivityTotals today = new DailyActivityTotals();
        today.setUserRunningGoalDistance(5);
        return home(today);
    }

    /** Add on the goals card opens the goal editor, empty. */
    private AddGoalActivity addFromTheGoalsCard(DashboardActivity dashboard) {
        goalsCard(dashboard).findViewById(R.id.add_goals).performClick();
        return next(dashboard, AddGoalActivity.class);
    }

    /** The card's first goal opens its progress, whose edit icon opens the goal editor with the goal. */
    private EditGoalActivity editFromTheGoalsCard(DashboardActivity dashboard) {
        ((ViewPager) goalsCard(dashboard).findViewById(R.id.goal_viewpager)).getChildAt(0).performClick();
        GoalDataActivity progress = next(dashboard, GoalDataActivity.class);
        progress.findViewById(R.id.editIv).performClick();
        return next(progress, EditGoalActivity.class);
    }

    /** Turns a digit wheel of the picker on by whole items, a tap on its lower half each. */
    private static void turn(LinearLayout picker, int wheel, int items) {
        View view = picker.getChildAt(wheel);
        // Three quarters of the height is in the wheel's lower half: 150 for a 200-pixel wheel.
        float y = view.getHeight() * 3 / 4f;
        for (int i = 0; i < items; i++) {
            long t = SystemClock.uptimeMillis();
            // Down and up share one down time and are 20 ms apart, so each pair is a short tap at
            // the same point.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, y, 0));
        }
    }

    /** Swipes the goal's row open and taps its delete button. */
    private static void deleteRow(RecyclerView goals, String title) {
        for (int i = 0; i < goals.getChildCount(); i++) {
            View row = goals.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.txt_item)).getText().toString())) {
                View delete = row.findViewById(R.id.backgroundView);
                // Dragging the foreground left by the delete view's width uncovers the delete
                // button behind it.
                drag(row.findViewById(R.id.foregroundView), -delete.getWidth());
                delete.performClick();
                return;
            }
        }
        // No row has exactly that title, so the test fails and names it.
        throw new AssertionError("no row " + title);
    }

    /** Drags a view sideways by dx through its parent, as a finger would. */
    private static void drag(View view, float dx) {
        ViewGroup row = (ViewGroup) view.getParent();
        // Starts 5 pixels inside the right edge, so the leftward drag begins over the view.
        float x = view.getWidth() - 5;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of a quarter each. For dx = -200 the pointer passes x-50, x-100, x-150 and
        // x-200, then lifts at x-200 at 50 ms.
        for (int step = 1; step <= 4; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** A goal the watch and the cloud already hold, as an earlier add left it; returns its server id. */
    private int storedGoal(ActivityType2 activity, GoalType type, ActivityUnit unit, int target, boolean primary) {
        // Two activities have other cloud names: CYCLING becomes CYCLE and SWIMMING becomes SWIM.
        // Every other ActivityType2 name is used as is.
        ActivityType serverType = ActivityType.valueOf(activity == ActivityType2.CYCLING ? "CYCLE" : activity == ActivityType2.SWIMMING ? "SWIM" : activity.name());
        // Created in the cloud first so the local goal can carry its id; the last argument is 1
        // for a primary goal and 2 for a secondary one.
        Result<CreateFitnessGoalResponse> created = call(l -> CoveFitness.createFitnessGoal(new CreateFitnessGoalRequest(serverType,
                ActivityBaseUnit.valueOf(unit.getActivityUnit()), 1, target, "2024-05-02", "d-device", primary ? 1 : 2), l));
        ActivityGoal goal = new ActivityGoal();
        goal.setActivityType(activity);
        goal.setGoalType(type);
        goal.setActivityUnit(unit);
        goal.setTargetValue(target);
        goal.setPrimary(primary);
        // Secondary is set to the opposite of primary, so each stored goal is exactly one of the
        // two.
        goal.setSecondary(!primary);
        goal.setCreatedDate(new Date());
        goal.setSerialNumber(SERIAL);
        goal.setGoalId(String.valueOf(created.value.fitnessGoal.goalId));
        AppDataBase.getInstance(app).getGoalDao().insert(goal);
        return created.value.fitnessGoal.goalId;
    }

    /** A day's record from the watch with the walking steps goal it counted against. */
    private void walkingDay(LocalDate day, int goal, int steps) {
        DailyActivityTotals summary = new DailyActivityTotals();
        summary.setUserWalkingGoalSteps(goal);
        summary.setTotalWalkingSteps(steps);
        dayRecord(day, summary);
    }

    private void dayRecord(LocalDate day, DailyActivityTotals summary) {
        // Day and month are stored as shorts, the year as an int, all taken from the same
        // LocalDate.
        summary.setDay((short) day.getDayOfMonth());
        summary.setMonth((short) day.getMonthValue());
        summary.setYear(day.getYear());
        ActivityGoalData record = new ActivityGoalData();
        // Both date fields get LocalDate's year-month-day text form.
        record.setDate(day.toString());
        record.setFormattedDate(day.toString());
        record.setDeviceId(SERIAL);
        record.setSummary(summary);
        AppDataBase.getInstance(app).getDailyActivityDao().insert(record);
    }

    /** The next toast the screen shows after the tap, once the watch and the database answered. */
    private String toastAfter(Runnable tap) {
        // The count taken before the tap tells a new toast apart from one left by an earlier step.
        int shown = ShadowToast.shownToastCount();
        tap.run();
        link.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private ActivitySettingsModel readWatchSettings() {
        // Takes the id of a read-settings request and waits for the watch frame answering that id,
        // which the parser turns into settings.
        int id = BluetoothCommandFactory.getInstance().readActivitySettings().getRequestId();
        return PacketParser.getInstance().parseActivitySettings(link.awaitFrame(id));
    }

    private List<FitnessGoal> serverGoals() {
        // Fetches the goals the cloud holds for the signed-up user and returns the response's data
        // list.
        Result<GetFitnessGoalResponse> goals = call(l -> CoveFitness.fetchFitnessGoal(l));
        return goals.value.data;
    }

    private void idle() {
        // Twenty rounds of idling with 5 ms sleeps, about 100 ms in all, let work from background
        // threads post back to the main looper and run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private <T> T value(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner. Only the first value emitted is returned, and
        // the observer is removed after it.
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        // Waits for the first emission, which may be delivered after a database query finishes off
        // the test thread.
        link.await(() -> !values.isEmpty());
        liveData.removeObserver(observer);
        return values.get(0);
    }
}

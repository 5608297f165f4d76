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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityGoal;
import unnamed.ActivityGoalAdapter;
import unnamed.ActivityGraphFragment2;
import unnamed.ActivityGoalData;
import unnamed.ActivitySummary3;
import unnamed.ActivityType2;
import unnamed.ActivityUnit;
import unnamed.ActivityCardData;
import unnamed.BluetoothCommandFactory;
import unnamed.GoalEditLauncher;
import unnamed.GoalPageFragment;
import unnamed.GoalRepository;
import unnamed.GoalType;
import unnamed.PacketParser;
import unnamed.TraqPreferences;

@RunWith(RobolectricTestRunner.class)
public class GoalsTest extends CloudTestSupport {
    private static final String SERIAL = "TQ123456";

    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pairedAndSignedIn() {
        app = RuntimeEnvironment.getApplication();
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            AppDataBase.instance = null;
        }
        TraqPreferences.instance = null;
        signUp("+919810000301", "Gita");
        TraqPreferences.getInstance(app).setDeviceSerialNumber(SERIAL);
        TraqPreferences.getInstance(app).setDeviceModelName("Triathlon");
        link.startConnected();
    }

    /** The system stops and destroys the screens the test opened, finished or not. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void addsASecondaryCyclingDistanceGoalToTheWatchTheDatabaseAndTheCloud() {
        AddGoalActivity screen = open(AddGoalActivity.class, GoalEditLauncher::launch);

        screen.cyclingRadioButton.performClick();
        idle();
        turn(screen.linearLayout, 0, 2);
        turn(screen.linearLayout, 1, 4);
        screen.txtSecondaryGoal.performClick();
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        ActivitySettingsModel watch = readWatchSettings();
        assertEquals(42, watch.getSpeedTarget());
        assertEquals(2, watch.getActivityCode());
        assertEquals(2, watch.getSecondaryGoalType());
        ActivityGoal stored = value(GoalRepository.getInstance(app).getGoal(ActivityType2.CYCLING, SERIAL));
        assertEquals(GoalType.DISTANCE, stored.getGoalType());
        assertEquals(42, stored.getTargetValue());
        assertTrue(stored.isSecondary());
        FitnessGoal server = serverGoals().get(0);
        assertEquals("CYCLE", server.activityType);
        assertEquals("METERS", server.baseUnit);
        assertEquals(Integer.valueOf(42000), server.target);
        assertEquals(Integer.valueOf(2), server.goalType);
        assertEquals(String.valueOf(server.goalId), stored.getGoalId());
        assertEquals("Secondary goal is added", ShadowToast.getTextOfLatestToast());
    }


    @Test
    public void editsTheRunningGoalFromDistanceToCaloriesAndReplacesItInTheCloud() {
        int oldId = storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 5, true);
        EditGoalActivity screen = open(EditGoalActivity.class,
                host -> GoalEditLauncher.launch(host, ActivityType2.RUN, GoalType.DISTANCE, 5L, true, false));

        screen.caloriesRadioButton.performClick();
        idle();
        turn(screen.linearLayout, 2, 3);
        screen.btnAddGoal.performClick();
        link.await(screen::isFinishing);

        ActivitySettingsModel watch = readWatchSettings();
        assertEquals(300, watch.getPaceTargetValue());
        assertEquals(0, watch.getGoalStepsValue());
        assertEquals(0, watch.getPrimaryActivityType());
        assertEquals(1, watch.getPrimaryGoalType());
        ActivityGoal stored = value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL));
        assertEquals(GoalType.CALORIES, stored.getGoalType());
        assertEquals(300, stored.getTargetValue());
        assertTrue(stored.isPrimary());
        List<FitnessGoal> server = serverGoals();
        assertEquals(1, server.size());
        assertEquals("CALORIES", server.get(0).baseUnit);
        assertEquals(Integer.valueOf(300), server.get(0).target);
        assertTrue(oldId != server.get(0).goalId);
        assertEquals(String.valueOf(server.get(0).goalId), stored.getGoalId());
        assertEquals("Activity goal saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followsTheWalkingGoalByWeekMonthAndYearAndOpensItsEditor() {
        storedGoal(ActivityType2.WALK, GoalType.STEPS, ActivityUnit.STEPS, 10000, true);
        LocalDate today = LocalDate.now();
        LocalDate[] days = {today, today.minusDays(8), today.minusDays(40), today.minusYears(1)};
        int[] steps = {7500, 2500, 10000, 9000};
        for (int i = 0; i < days.length; i++) {
            walkingDay(days[i], 10000, steps[i]);
        }
        TraqPreferences.getInstance(app).putValue("device_info_sent_to_server", Boolean.TRUE);
        ActivityCardData card = new ActivityCardData(ActivityType2.WALK, GoalType.STEPS, 10000, 7500, today.toString());
        card.setPrimary(true);
        GoalDataActivity screen = open(GoalDataActivity.class, host -> {
            FragmentActivity cardHost = (FragmentActivity) host;
            cardHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GoalPageFragment.newInstance(card, null)).commitNow();
            cardHost.getSupportFragmentManager().getFragments().get(0).requireView().performClick();
        });

        assertEquals("Walking Goal", screen.mToolbarTitle.getText().toString());
        assertEquals("7.5K", screen.txtGoalTypeValue.getText().toString());
        assertEquals("75% Completed", screen.txtCompletedProgress.getText().toString());
        ActivityGraphFragment2 weekPage = (ActivityGraphFragment2) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(7500f, weekPage.barChart.getData().getDataSetByIndex(0).getEntryForIndex(today.getDayOfWeek().getValue() - 1).getY(), 0f);
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int page = 1; page <= 2; page++) {
            screen.tabLayout.getTabAt(page).select();
            idle();
            int goal = 0, walked = 0;
            for (int i = 0; i < days.length; i++) {
                boolean inRange = page == 1 ? days[i].getMonth() == today.getMonth() && days[i].getYear() == today.getYear() : days[i].getYear() == today.getYear();
                goal += inRange ? 10000 : 0;
                walked += inRange ? steps[i] : 0;
            }
            assertEquals(walked * 100 / goal + "% Completed", screen.txtCompletedProgress.getText().toString());
            Intent sync = shadowOf(app).getNextStartedService();
            assertEquals(SyncWatchDataService.class.getName(), sync.getComponent().getClassName());
            assertEquals("action_fitness_retrive", sync.getAction());
        }

        screen.findViewById(com.renvaria.android.traq.R.id.editIv).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditGoalActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(ActivityType2.WALK, edit.getSerializableExtra("ACTIVITY_TYPE"));
        assertEquals(10000L, edit.getLongExtra("goalValue", 0));
        assertTrue(edit.getBooleanExtra("isPrimary", false));
    }

    @Test
    public void refusesAnEmptyGoalValueOnAddAndOnEdit() {
        AddGoalActivity add = open(AddGoalActivity.class, GoalEditLauncher::launch);
        add.walkingRadioButton.performClick();
        idle();
        assertEquals("Walking goal distance must be between 1 and 999. ", toastAfter(add.btnAddGoal::performClick));
        assertEquals(0, readWatchSettings().getLapTime());

        storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 5, true);
        EditGoalActivity edit = open(EditGoalActivity.class,
                host -> GoalEditLauncher.launch(host, ActivityType2.RUN, GoalType.DISTANCE, 5L, true, false));
        edit.caloriesRadioButton.performClick();
        idle();
        assertEquals("Running goal calories must be between 1 and 9999. ", toastAfter(edit.btnAddGoal::performClick));

        assertFalse(add.isFinishing() || edit.isFinishing());
        assertNull(value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL)));
        assertEquals(Integer.valueOf(5), serverGoals().get(0).target);
        assertEquals(1, serverGoals().size());
    }

    @Test
    public void anActivityWithAGoalIsShownLockedOnAddAndAPrimaryGoalCannotTurnSecondaryOnEdit() {
        storedGoal(ActivityType2.RUN, GoalType.DISTANCE, ActivityUnit.DISTANCE, 5, true);

        AddGoalActivity add = open(AddGoalActivity.class, GoalEditLauncher::launch);
        assertTrue(add.runningRadioButton.isChecked());
        assertFalse(add.btnAddGoal.isEnabled());
        assertFalse(add.caloriesRadioButton.isEnabled());

        EditGoalActivity edit = open(EditGoalActivity.class,
                host -> GoalEditLauncher.launch(host, ActivityType2.RUN, GoalType.DISTANCE, 5L, true, false));
        edit.txtSecondaryGoal.performClick();
        assertEquals("Cannot switch primary goal to secondary goal", toastAfter(edit.btnAddGoal::performClick));
        assertTrue(value(GoalRepository.getInstance(app).getGoal(ActivityType2.RUN, SERIAL)).isPrimary());
    }

    @Test
    public void offersOnlyTheActivitiesTheWatchModelCounts() {
        TraqPreferences.getInstance(app).setDeviceModelName("Hiking");
        AddGoalActivity hiking = open(AddGoalActivity.class, GoalEditLauncher::launch);
        assertEquals(View.GONE, hiking.cyclingRadioButton.getVisibility());
        assertEquals(View.GONE, hiking.swimmingRadioButton.getVisibility());

        TraqPreferences.getInstance(app).setDeviceModelName("Cardio");
        AddGoalActivity cardio = open(AddGoalActivity.class, GoalEditLauncher::launch);
        assertEquals(View.VISIBLE, cardio.cyclingRadioButton.getVisibility());
        assertEquals(View.GONE, cardio.swimmingRadioButton.getVisibility());
    }

    @Test
    public void savesNothingOfflineOrWithoutTheWatch() {
        AddGoalActivity add = open(AddGoalActivity.class, GoalEditLauncher::launch);
        add.walkingRadioButton.performClick();
        idle();
        turn(add.linearLayout, 0, 3);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("Please check your internet connection.", toastAfter(add.btnAddGoal::performClick));

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        link.watch.dropLink();
        link.await(() -> link.state() == CloveBleState.BleState.DISCONNECTED);
        int sent = link.watch.received.size();
        assertEquals("Watch is not connected", toastAfter(add.btnAddGoal::performClick));
        assertEquals(sent, link.watch.received.size());
        assertNull(value(GoalRepository.getInstance(app).getGoal(ActivityType2.WALK, SERIAL)));
    }

    @Test
    public void theGoalListOffersDeleteBehindASwipeAndNotOffline() {
        List<Object[]> deletes = new ArrayList<>();
        ActivityCardData walk = new ActivityCardData(ActivityType2.WALK, GoalType.STEPS, 10000, 0, "2024-05-02");
        walk.setPrimary(true);
        ActivityCardData run = new ActivityCardData(ActivityType2.RUN, GoalType.DISTANCE, 5, 0, "2024-05-02");
        run.setSecondary(true);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(host);
        RecyclerView list = new RecyclerView(host.get());
        list.setLayoutManager(new LinearLayoutManager(host.get()));
        list.setAdapter(new ActivityGoalAdapter(java.util.Arrays.asList(walk, run), host.get(),
                (activity, goalType, unit, primary, secondary) -> deletes.add(new Object[]{activity, goalType, unit, primary, secondary})));
        host.get().setContentView(list);
        idle();

        View runRow = list.getChildAt(1);
        assertEquals("Run 5 Km daily", ((TextView) runRow.findViewById(com.renvaria.android.traq.R.id.txt_item)).getText().toString());
        View foreground = runRow.findViewById(com.renvaria.android.traq.R.id.foregroundView);
        View delete = runRow.findViewById(com.renvaria.android.traq.R.id.backgroundView);
        drag(foreground, -delete.getWidth());
        assertEquals(-delete.getWidth(), foreground.getTranslationX(), 0.5f);
        delete.performClick();
        assertEquals(1, deletes.size());
        assertEquals(java.util.Arrays.asList(ActivityType2.RUN, GoalType.DISTANCE, "KILOMETERS", false, true), java.util.Arrays.asList(deletes.get(0)));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        delete.performClick();
        assertEquals("Make sure you are connected to the network", ShadowToast.getTextOfLatestToast());
        assertEquals(1, deletes.size());
    }

    // ---- helpers ----

    /** Starts the screen from a host screen through the launcher, as the dashboard does. */
    private <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> launch) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        screens.add(host);
        launch.accept(host.get());
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle();
        return screen.get();
    }

    /** Turns a digit wheel of the picker on by whole items, a tap on its lower half each. */
    private static void turn(LinearLayout picker, int wheel, int items) {
        View view = picker.getChildAt(wheel);
        float y = view.getHeight() * 3 / 4f;
        for (int i = 0; i < items; i++) {
            long t = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, y, 0));
        }
    }

    /** A goal the watch and the cloud already hold, as an earlier add left it; returns its server id. */
    private int storedGoal(ActivityType2 activity, GoalType type, ActivityUnit unit, int target, boolean primary) {
        ActivityType serverType = ActivityType.valueOf(activity == ActivityType2.CYCLING ? "CYCLE" : activity == ActivityType2.SWIMMING ? "SWIM" : activity.name());
        Result<CreateFitnessGoalResponse> created = call(l -> CoveFitness.createFitnessGoal(new CreateFitnessGoalRequest(serverType,
                ActivityBaseUnit.valueOf(unit.getActivityUnit()), 1, target, "2024-05-02", "d-device", primary ? 1 : 2), l));
        ActivityGoal goal = new ActivityGoal();
        goal.setActivityType(activity);
        goal.setGoalType(type);
        goal.setActivityUnit(unit);
        goal.setTargetValue(target);
        goal.setPrimary(primary);
        goal.setSecondary(!primary);
        goal.setCreatedDate(new Date());
        goal.setSerialNumber(SERIAL);
        goal.setGoalId(String.valueOf(created.value.fitnessGoal.goalId));
        AppDataBase.getInstance(app).getGoalDao().insert(goal);
        return created.value.fitnessGoal.goalId;
    }

    /** A day's record from the watch with the walking steps goal it counted against. */
    private void walkingDay(LocalDate day, int goal, int steps) {
        ActivitySummary3 summary = new ActivitySummary3();
        summary.setUserWalkingGoalSteps(goal);
        summary.setTotalWalkingSteps(steps);
        ActivityGoalData record = new ActivityGoalData();
        record.setDate(day.toString());
        record.setFormattedDate(day.toString());
        record.setDeviceId(SERIAL);
        record.setSummary(summary);
        AppDataBase.getInstance(app).getDailyActivityDao().insert(record);
    }

    /** The next toast the screen shows after the tap, once the watch and the database answered. */
    private String toastAfter(Runnable tap) {
        int shown = ShadowToast.shownToastCount();
        tap.run();
        link.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Drags a view sideways by dx through its parent, as a finger would. */
    private static void drag(View view, float dx) {
        android.view.ViewGroup row = (android.view.ViewGroup) view.getParent();
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.getWidth() - 5, y, 0));
        for (int step = 1; step <= 4; step++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_MOVE, view.getWidth() - 5 + dx * step / 4, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.getWidth() - 5 + dx, y, 0));
    }

    private ActivitySettingsModel readWatchSettings() {
        int id = BluetoothCommandFactory.getInstance().readActivitySettings().getRequestId();
        return PacketParser.getInstance().parseActivitySettings(link.awaitFrame(id));
    }

    private List<FitnessGoal> serverGoals() {
        Result<GetFitnessGoalResponse> goals = call(l -> CoveFitness.fetchFitnessGoal(l));
        return goals.value.data;
    }

    private void idle() {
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
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        link.await(() -> !values.isEmpty());
        liveData.removeObserver(observer);
        return values.get(0);
    }
}

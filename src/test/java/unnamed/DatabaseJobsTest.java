package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Writes through the DAOs the sync uses and reads back through the repositories the dashboard,
 * details and graph screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {
    private static final String SERIAL = "TQ-0001";

    private Context context;
    private AppDataBase db;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        db = AppDataBase.getInstance(context);
    }

    @After
    public void closeDatabase() {
        db.close();
        AppDataBase.instance = null;
    }

    /** Keeps observing a LiveData and waits for the values it delivers. */
    private static final class Recorder<T> implements Observer<T> {
        final List<T> values = new ArrayList<>();

        Recorder(LiveData<T> liveData) {
            liveData.observeForever(this);
        }

        @Override
        public void onChanged(T value) {
            values.add(value);
        }

        T await(int count) {
            long end = System.currentTimeMillis() + 10000;
            while (values.size() < count && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("no value delivered", values.size() >= count);
            return values.get(count - 1);
        }
    }

    private static <T> T first(LiveData<T> liveData) {
        Recorder<T> recorder = new Recorder<>(liveData);
        T value = recorder.await(1);
        liveData.removeObserver(recorder);
        return value;
    }

    private static ActivityGoalData day(String date, long walkSteps, long runSteps, long walkDistance) {
        ActivitySummary3 summary = new ActivitySummary3();
        summary.totalWalkingSteps = walkSteps;
        summary.totalRunningSteps = runSteps;
        summary.totalWalkingDistance = walkDistance;
        summary.userDailyGoalSteps = 10000;
        ActivityGoalData data = new ActivityGoalData();
        data.setSummary(summary);
        data.setDeviceId(SERIAL);
        data.setDate(date);
        data.setFormattedDate(date);
        return data;
    }

    @Test
    public void daysOfActivityAreReadBackByDayWeekAndMonth() {
        Long[] ids = db.getDailyActivityDao().insertAll(Arrays.asList(
                day("2024-03-04", 4000, 1000, 300000), day("2024-03-05", 6000, 0, 500000)));
        assertEquals(2, ids.length);

        ActivityRepository details = GoalRepository.getActivityRepository(context);
        assertEquals(5000f, first(details.getDaySteps(SERIAL, "2024-03-04")).totalStepsCount, 0f);
        assertEquals(11000f, first(details.getWeekSteps(SERIAL, "2024-03-04", "2024-03-10")).totalStepsCount, 0f);
        assertEquals(11000f, first(details.getMonthSteps(SERIAL, "03", "2024")).totalStepsCount, 0f);

        List<DailyValue> perDay = first(GoalRepository.getInstance(context).getWeeklySteps(SERIAL, "2024-03-04", "2024-03-10"));
        assertEquals(2, perDay.size());
        List<WeeklyValue> perWeek = first(GoalRepository.getInstance(context).getMonthlySteps(SERIAL, "03", "2024"));
        assertEquals(1, perWeek.size());

        WeatherSnapshot dashboard = first(new SummaryRepository(context).getDailySummary("2024-03-05", SERIAL));
        assertEquals(6000, dashboard.getSteps());
        assertEquals(10000, dashboard.getStepTarget());
        assertNull(first(new SummaryRepository(context).getDailySummary("2024-03-06", SERIAL)));
        assertEquals(2, first(new SummaryRepository(context).getDailyActivities(SERIAL, "2024-03-01", "2024-03-31")).size());
    }

    private static TrackPoint3 point(int minute, int distance, float latitude) {
        TrackPoint3 point = new TrackPoint3();
        point.setYear(2024);
        point.setMonth((short) 3);
        point.setDay((short) 4);
        point.setHour((short) 7);
        point.setMinute((short) minute);
        point.setDistanceGain(distance);
        point.setHeartRate((short) 140);
        point.setLatitude(latitude);
        point.setLongitude(8.5f);
        return point;
    }

    @Test
    public void runWithSamplesAndLapsIsReadBackBySessionDayWeekAndMonth() {
        ActivityVariantB run = new ActivityVariantB();
        run.setTotalDistance(523400);
        run.setTotalCalories(250000);
        run.setAverageSpeed((short) 123);
        run.activityTime = 5400;
        ActivityTypeWrapper1 header = new ActivityTypeWrapper1();
        header.setStartTime("2024-03-04T07:30:00");
        header.setStartTimeForFileName("2024-03-04-07-30-00");
        header.setStartDateTime("2024-03-04 07:30:00");
        header.setSerialNumber(SERIAL);
        header.setSampleHash("run-hash");
        header.setActivitySite(ActivitySite.OUTDOOR);
        header.setDetail(run);
        assertTrue(GoalRepository.getRunActivityDao(context).insert(header) > 0);

        BikingSummaryDao2 samples = GoalRepository.getRunSampleDao(context);
        for (int minute = 30; minute < 32; minute++) {
            ActivityRecord record = new ActivityRecord();
            record.setSerialNumber(SERIAL);
            record.setStartTime("2024-03-04T07:30:00");
            record.setStartTimeForFileName("2024-03-04-07-30-00");
            record.setStartDateTime("2024-03-04 07:" + minute + ":00");
            record.setSample(point(minute, 100000, 47.1f + minute / 1000f));
            samples.insertOutdoorSample(record);
        }
        WorkoutSummary2 lapValues = new WorkoutSummary2();
        lapValues.setTotalDistance(100000);
        lapValues.setMovingTime(300);
        LapSampleRecord lap = new LapSampleRecord();
        lap.setSerialNumber(SERIAL);
        lap.setStartTime("2024-03-04T07:30:00");
        lap.setStartDateTime("2024-03-04 07:35:00");
        lap.setSummary(lapValues);
        samples.insertLapSample(lap);

        GoalRepository sessions = GoalRepository.getInstance(context);
        ActivityRepository details = ActivityRepository.getInstance(context);
        List<ActivitySummary2> days = first(sessions.getWeekRunningSummaries(SERIAL, "2024-03-04", "2024-03-10"));
        assertEquals(1, days.size());
        assertEquals(5.234f, days.get(0).distance, 0.0001f);
        assertEquals("2024-03-04", days.get(0).period);
        List<ActivitySummary> weeks = first(sessions.getMonthRunningSummaries(SERIAL, "03", "2024"));
        assertEquals(1, weeks.size());
        assertEquals(1, weeks.get(0).totalActivityCount);
        ActivitySummary2 week = first(details.getRunWeekSummary(SERIAL, "2024-03-04", "2024-03-10"));
        assertEquals(90f, week.time, 0f);
        assertEquals(12.3f, week.speed, 0.0001f);

        List<ActivitySession2> today = details.getRunSessions(SERIAL, "2024-03-04");
        assertEquals(1, today.size());
        assertEquals(ActivitySite.OUTDOOR, today.get(0).activitySite);
        List<String> ids = Collections.singletonList(today.get(0).sessionId);
        assertEquals("2024-03-04-07-30-00", ids.get(0));
        assertEquals(2, first(sessions.getRunningSessionSummaries(SERIAL, ids)).size());
        List<ActivityRecord> route = first(sessions.getRunRoutePoints(SERIAL, ids));
        assertEquals(2, route.size());
        assertEquals(47.131f, route.get(1).trackPoint.getLatitude(), 0.0001f);
        List<CyclingLap> laps = first(details.getRunLaps(SERIAL, ids.get(0)));
        assertEquals(1, laps.size());
        assertEquals(1f, laps.get(0).totalDistance, 0f);
        assertEquals(0, sessions.getRunningSessionIds(SERIAL, "2024-03-04").size());
    }

    @Test
    public void goalAndConnectedDeviceLiveDataFollowTheirWrites() {
        Recorder<List<ActivityGoal>> goals = new Recorder<>(GoalRepository.getInstance(context).getGoals(SERIAL));
        assertTrue(goals.await(1).isEmpty());
        ActivityGoal goal = new ActivityGoal();
        goal.setActivityType(ActivityType2.WALK);
        goal.setGoalType(GoalType.STEPS);
        goal.setActivityUnit(ActivityUnit.STEPS);
        goal.setTargetValue(10000);
        goal.setActive(true);
        goal.setPrimary(true);
        goal.setSerialNumber(SERIAL);
        assertTrue(db.getGoalDao().insert(goal) > 0);
        List<ActivityGoal> stored = goals.await(2);
        assertEquals(1, stored.size());
        assertEquals(GoalType.STEPS, stored.get(0).getGoalType());
        assertEquals(10000, first(GoalRepository.getInstance(context).getGoal(ActivityType2.WALK, SERIAL)).getTargetValue());

        DeviceRepository devices = GoalRepository.getDeviceRepo(context);
        Recorder<List<ConnectedDevice>> paired = new Recorder<>(devices.getConnectedDevices());
        assertTrue(paired.await(1).isEmpty());
        ConnectedDevice watch = new ConnectedDevice();
        watch.setSerialNumber(SERIAL);
        watch.setMacAddress("00:11:22:33:44:55");
        watch.setLastSyncTime(1709539200000L);
        assertTrue(db.getConnectedDeviceDao().insert(watch) > 0);
        assertEquals("00:11:22:33:44:55", paired.await(2).get(0).getMacAddress());
        assertEquals(Long.valueOf(1709539200000L), first(devices.observeStepCount(SERIAL)));
    }

    @Test
    public void resyncedDayReplacesItsRowAndInsertTaskReportsEachOutcome() {
        InsertTask task = new InsertTask(db.getDailyActivityDao());
        assertEquals(1, task.insertRows(new Object[]{Arrays.asList(day("2024-03-04", 100, 0, 0))}));
        assertEquals(ActivityDataType.DAILY_ACTIVITY_LIST, task.activityDataType);
        assertEquals(1, task.insertRows(new Object[]{day("2024-03-04", 4000, 0, 0)}));
        assertEquals(-1, task.insertRows(new Object[]{new ArrayList<ActivityGoalData>()}));
        assertEquals(-1, new InsertTask(new Object()).insertRows(new Object[]{day("2024-03-05", 1, 0, 0)}));
        List<ActivityGoalData> stored = first(db.getDailyActivityDao().getDailyActivities(SERIAL, "2024-03-01", "2024-03-31"));
        assertEquals(1, stored.size());
        assertEquals(4000, stored.get(0).getSummary().totalWalkingSteps);
    }
}

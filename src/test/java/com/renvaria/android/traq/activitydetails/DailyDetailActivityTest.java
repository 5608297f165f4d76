/*
 * Tests the daily details screen reached by tapping a tile on the home screen's profile card, with
 * days of steps, distances, calories and heart rate stored through the DAOs beforehand. Each test
 * stores its rows, and open() lays out the dashboard's card list until the tile shows, taps it and
 * builds the detail screen from the started intent. The tests then read its texts, its pager
 * charts and the services it starts. settle() idles the looper in short sleeps because loading
 * happens off the main thread. pickInCalendar goes through the calendar picker and hands its
 * result back to the screen, which then charts the picked range.
 */
package com.renvaria.android.traq.activitydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.calendar.MainActivity;
import com.caldalia.calendar.datepicker.customviews.DateRangeMonthView;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityGoalData;
import unnamed.ActivityGraphFragment;
import unnamed.DailyActivityTotals;
import unnamed.CardioSettings;
import unnamed.ChartDateUtils;
import unnamed.HeartRateDetails;
import unnamed.IntentKeys;
import unnamed.SessionTotals;
import unnamed.TraqPreferences;

/**
 * The daily details screen, opened by a tile of the home screen's profile card, with days of
 * activity stored through the daily-activity and heart-rate DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyDetailActivityTest extends CloudTestSupport {
    /**
     * Written to preferences and to every stored row, so the stored data belongs to the paired
     * watch.
     */
    private static final String SERIAL = "TQ-0001";
    @Rule
    public MenuScreens screens = new MenuScreens();
    /**
     * Set in pairedWatch before each test; every helper stores and reads through this application.
     */
    private Application context;

    @Before
    public void pairedWatch() {
        // Spinners report a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Preferences set here carry over to the home screen and detail screen that each test
        // opens later.
        context = RuntimeEnvironment.getApplication();
        TraqPreferences.getInstance(context).setDeviceSerialNumber(SERIAL);
        TraqPreferences.getInstance(context).setDeviceModelName("Cardio");
        // the watch's heart-rate zones, as pairing reads them; without them the card's tiles take no taps
        TraqPreferences.getInstance(context).setCardioSetting(new CardioSettings());
    }

    /**
     * Formats the date that many days before today as yyyy-MM-dd, the date form the rows are
     * stored under; 0 gives today. The English locale keeps the digits plain ASCII in any default
     * locale.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * Each SessionTotals is one time bucket, and its position in the list is the day chart's entry
     * index: with (empty, morning) the morning steps land on entry 1.
     */
    private void storeDay(String date, long walkSteps, long runSteps, SessionTotals... hours) {
        DailyActivityTotals summary = new DailyActivityTotals();
        summary.totalWalkingSteps = walkSteps;
        summary.totalRunningSteps = runSteps;
        summary.samples = Arrays.asList(hours);
        store(date, summary);
    }

    /**
     * Wraps the totals in one row keyed by serial and date; the same date string fills both date
     * fields.
     */
    private void store(String date, DailyActivityTotals summary) {
        ActivityGoalData day = new ActivityGoalData();
        day.setSummary(summary);
        day.setDeviceId(SERIAL);
        day.setDate(date);
        day.setFormattedDate(date);
        AppDataBase.getInstance(context).getDailyActivityDao().insertAll(Arrays.asList(day));
    }

    /** Taps this tile of the home screen's profile card once it shows; the screen it started. */
    private DailyDetailActivity open(int tile) {
        // Reuses a dashboard already open in this test, so several tiles can be tapped on one home
        // screen; otherwise opens it.
        DashboardActivity home = screens.dashboard != null ? screens.dashboard : screens.home();
        RecyclerView cards = home.findViewById(R.id.dashboardcard_recyclerview);
        View[] view = new View[1];
        waitFor(() -> {
            // Measuring 1080 wide and up to 10000 tall and then laying out makes the RecyclerView
            // bind its first holder; without a layout findViewHolderForAdapterPosition returns
            // null.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            cards.layout(0, 0, 1080, cards.getMeasuredHeight());
            view[0] = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(tile);
            // Polls until the tile is visible, since the card fills in only after its data has
            // loaded.
            return view[0].getVisibility() == View.VISIBLE;
        });
        // what the home screen itself started is passed over
        shadowOf(context).clearStartedServices();
        view[0].performClick();
        // The tap starts the detail screen; its intent is taken from the home screen and built
        // through MenuScreens.
        DailyDetailActivity screen = screens.open(shadowOf(home).getNextStartedActivity());
        // Lets the screen's background loading finish before any caller reads texts or charts.
        settle();
        return screen;
    }

    private static void settle() {
        // Twenty rounds of idling with 25 ms sleeps, about half a second, give worker threads time
        // to post results, which the next idle then runs.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void showPage(DailyDetailActivity activity, int page) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(page).select();
        settle();
    }

    /**
     * Asks the pager adapter for the fragment of that page and casts it; the charts are read from
     * that fragment.
     */
    private static ActivityGraphFragment chart(DailyDetailActivity activity, int page) {
        return (ActivityGraphFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, page);
    }

    /**
     * Reads a TextView's text as a String; the id must name a TextView or the cast throws.
     */
    private static String text(DailyDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsTileShowsTheDayWeekAndMonthWithTheirCharts() {
        SessionTotals morning = new SessionTotals();
        morning.steps = 2500;
        morning.distance = 150000;
        storeDay(ChartDateUtils.getTodayDate(), 4000, 1500, new SessionTotals(), morning);
        storeDay(daysAgo(1), 800, 0);
        DailyDetailActivity activity = open(R.id.rl_today_steps);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.steps_detail_layout).getVisibility());
        assertEquals(ChartDateUtils.formatDateShort(ChartDateUtils.getTodayDate()), text(activity, R.id.steps_date));
        assertEquals("5.5k", text(activity, R.id.day_steps_total_steps));
        assertEquals("1.5k steps", text(activity, R.id.steps_running));
        BarDataSet hours = (BarDataSet) chart(activity, 0).barChart.getData().getDataSetByIndex(0);
        assertEquals(2500f, hours.getEntryForIndex(1).getY(), 0f);

        // The week page adds yesterday's 800 to today's 5500, giving 6.3k. Its seven entries end
        // with today at index 6, so yesterday is index 5.
        showPage(activity, 1);
        assertEquals("6.3k", text(activity, R.id.steps_total_steps));
        BarDataSet days = (BarDataSet) chart(activity, 1).barChart.getData().getDataSetByIndex(0);
        assertEquals(7, days.getEntryCount());
        assertEquals(800f, days.getEntryForIndex(5).getY(), 0f);
        assertEquals(5500f, days.getEntryForIndex(6).getY(), 0f);

        // The month page labels itself with this month and year; only its chart's presence is
        // checked.
        showPage(activity, 2);
        assertEquals(ChartDateUtils.formatMonthYear(Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.YEAR)), text(activity, R.id.steps_date));
        assertNotNull(chart(activity, 2).barChart.getData());
    }

    @Test
    public void stepsWithoutDistanceStillChartTheDay() {
        SessionTotals morning = new SessionTotals();
        morning.steps = 1200;
        storeDay(ChartDateUtils.getTodayDate(), 1200, 0, new SessionTotals(), morning);
        DailyDetailActivity activity = open(R.id.rl_today_steps);

        BarDataSet hours = (BarDataSet) chart(activity, 0).barChart.getData().getDataSetByIndex(0);
        assertEquals(1200f, hours.getEntryForIndex(1).getY(), 0f);
    }

    /**
     * Taps the screen's calendar, and in the picker it started picks as a user would (this month,
     * or else its first day), OK; hands the picker's answer back.
     */
    private Intent pickInCalendar(DailyDetailActivity activity, int month) {
        ((ViewGroup) activity.findViewById(R.id.spinner).getParent()).getChildAt(2).performClick();
        // The picker is started for a result; its request intent is kept so the same request can
        // be answered later.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        MainActivity picker = screens.open(request);
        if (month >= 0) {
            RecyclerView months = picker.monthPicker.recyclerView;
            // measure(0, 0) leaves both axes unspecified, and the 1000 by 1000 layout then binds
            // the month rows. The position clicked is the caller's 0-based Calendar.MONTH.
            months.measure(0, 0);
            months.layout(0, 0, 1000, 1000);
            months.findViewHolderForAdapterPosition(month).itemView.performClick();
        } else {
            // the month shown last is this one; in its first week the days before the 1st are blank
            ViewPager pager = picker.calendarView.viewPager;
            for (int i = 0; i < pager.getChildCount(); i++) {
                DateRangeMonthView shown = pager.getChildAt(i).findViewById(R.id.cvEventCalendarView);
                if (shown.month.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
                    // Child 1 of the month view is its first week, and the loop skips that week's
                    // blank cells: if the 1st falls in the third column, two cells are skipped and
                    // day ends at 2.
                    ViewGroup firstWeek = (ViewGroup) shown.getChildAt(1);
                    int day = 0;
                    while (((TextView) firstWeek.getChildAt(day)).length() == 0) {
                        day++;
                    }
                    firstWeek.getChildAt(day).performClick();
                }
            }
        }
        picker.findViewById(R.id.btn_ok).performClick();
        // The picker's OK must set result code 7, and that code and intent are handed to the
        // screen as if the picker had returned.
        assertEquals(7, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        shadowOf(activity).receiveResult(request, 7, answer);
        settle();
        return answer;
    }

    @Test
    public void calendarPicksTheDayWeekAndMonthShown() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(first.getTime());
        storeDay(firstDay, 700, 0);
        DailyDetailActivity activity = open(R.id.rl_today_steps);

        Intent day = pickInCalendar(activity, -1);
        assertEquals(firstDay, day.getStringExtra(IntentKeys.SELECTED_DATE));
        assertEquals(ChartDateUtils.formatDateShort(firstDay), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.day_steps_total_steps));

        showPage(activity, 1);
        Intent week = pickInCalendar(activity, -1);
        String start = week.getStringExtra("SELECTED_WEEK_START_DATE");
        String end = week.getStringExtra("SELECTED_WEEK_END_DATE");
        // DATE_RANGE is the week's start and end joined by a single space.
        assertEquals(start + " " + end, week.getStringExtra(IntentKeys.DATE_RANGE));
        assertEquals(ChartDateUtils.formatDateRange(start, end), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.steps_total_steps));

        showPage(activity, 2);
        Intent month = pickInCalendar(activity, first.get(Calendar.MONTH));
        // SELECTED_MONTH is 1-based, one more than Calendar.MONTH.
        assertEquals(String.valueOf(first.get(Calendar.MONTH) + 1), month.getStringExtra("SELECTED_MONTH"));
        assertEquals(ChartDateUtils.formatMonthYear(first.get(Calendar.MONTH) + 1, first.get(Calendar.YEAR)), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.steps_total_steps));
    }

    @Test
    public void eachTileShowsItsMetricWithTheRowsOfTheWatchModel() {
        TraqPreferences.getInstance(context).setDeviceModelName("Triathlon");
        DailyActivityTotals today = new DailyActivityTotals();
        today.totalRunningDistance = 100000;
        today.totalWalkingDistance = 200000;
        today.totalCyclingDistance = 300000;
        today.totalSwimmingDistance = 50000;
        today.totalSwimmingStrokes = 120;
        today.totalHikingCalories = 9000;
        today.totalRunningCalories = 2000;
        store(ChartDateUtils.getTodayDate(), today);
        HeartRateDetails beat = new HeartRateDetails();
        beat.setDeviceId(SERIAL);
        beat.setTime(ChartDateUtils.getTodayDate() + " 07:30:00");
        beat.setHeartRate(130);
        beat.setRestingHeartRate(60);
        AppDataBase.getInstance(context).getHeartRateDao().insert(beat);

        DailyDetailActivity distance = open(R.id.rl_today_distance);
        assertEquals(5, ((Spinner) distance.findViewById(R.id.spinner)).getAdapter().getCount());
        assertEquals("6.5 km", text(distance, R.id.distance_distance_covered));
        assertEquals(View.VISIBLE, distance.findViewById(R.id.ll_distance_swimming).getVisibility());
        // open reuses the same home screen for each tile, so several detail screens are opened
        // from one dashboard in turn.
        assertEquals("120 strokes", text(open(R.id.rl_today_strokes), R.id.strokes));
        DailyDetailActivity heartRate = open(R.id.rl_today_hr);
        assertEquals(View.VISIBLE, heartRate.findViewById(R.id.hrm_detail_layout).getVisibility());
        assertEquals("130", text(heartRate, R.id.hrm_high));

        // The model name is read again when the next tile opens, so switching to Hiking brings in
        // the hiking calories row; with 9000 hiking and 2000 running calories stored the field
        // must read 11.
        TraqPreferences.getInstance(context).setDeviceModelName("Hiking");
        DailyDetailActivity calories = open(R.id.rl_today_calories);
        assertEquals(View.VISIBLE, calories.findViewById(R.id.cl_calories_hiking).getVisibility());
        assertEquals("11", text(calories, R.id.calories_time));
    }

    @Test
    public void aPeriodWithoutDataLeavesItsChartEmptyAndOnlyPastRangesAreAskedOfTheServer() {
        // The week page's sync request checked below is expected with this flag set.
        TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", true);
        DailyDetailActivity activity = open(R.id.rl_today_distance);
        ActivityGraphFragment day = chart(activity, 0);
        // Nothing is stored for today, so the day chart has no data, its y label stays empty and
        // no service is started.
        assertNull(day.barChart.getData());
        assertEquals("", ((TextView) day.requireView().findViewById(R.id.y_label)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedService());

        showPage(activity, 1);
        assertNull(chart(activity, 1).barChart.getData());
        Intent sync = shadowOf(activity).getNextStartedService();
        assertEquals(SyncWatchDataService.class.getName(), sync.getComponent().getClassName());
        assertEquals("action_fitness_retrive", sync.getAction());
        // The week asked for runs from six days ago through today, seven days inclusive.
        assertEquals(daysAgo(6), sync.getStringExtra("start_date"));
        assertEquals(ChartDateUtils.getTodayDate(), sync.getStringExtra("to_date"));
    }
}

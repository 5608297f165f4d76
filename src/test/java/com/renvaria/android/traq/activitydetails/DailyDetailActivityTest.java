package com.renvaria.android.traq.activitydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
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
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.sdk.ble.database.AppDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ActivityGoalData;
import unnamed.ActivityGraphFragment;
import unnamed.ActivitySummary3;
import unnamed.ChartDateUtils;
import unnamed.HeartRateDetails;
import unnamed.IntentKeys;
import unnamed.SessionTotals;
import unnamed.TraqPreferences;

/**
 * The daily details screen as the dashboard's tiles open it, with days of activity stored through
 * the daily-activity and heart-rate DAOs.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyDetailActivityTest {
    private static final String SERIAL = "TQ-0001";
    private Context context;

    @Before
    public void pairedWatch() {
        // Spinners report a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        context = RuntimeEnvironment.getApplication();
        TraqPreferences.getInstance(context).setDeviceSerialNumber(SERIAL);
        TraqPreferences.getInstance(context).setDeviceModelName("Cardio");
    }

    @After
    public void closeDatabase() {
        AppDataBase.getInstance(context).close();
        AppDataBase.instance = null;
    }

    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    private void storeDay(String date, long walkSteps, long runSteps, SessionTotals... hours) {
        ActivitySummary3 summary = new ActivitySummary3();
        summary.totalWalkingSteps = walkSteps;
        summary.totalRunningSteps = runSteps;
        summary.samples = Arrays.asList(hours);
        store(date, summary);
    }

    private void store(String date, ActivitySummary3 summary) {
        ActivityGoalData day = new ActivityGoalData();
        day.setSummary(summary);
        day.setDeviceId(SERIAL);
        day.setDate(date);
        day.setFormattedDate(date);
        AppDataBase.getInstance(context).getDailyActivityDao().insertAll(Arrays.asList(day));
    }

    private DailyDetailActivity open(int activity) {
        Intent intent = new Intent(context, DailyDetailActivity.class).putExtra("activity", activity);
        DailyDetailActivity screen = Robolectric.buildActivity(DailyDetailActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private static void settle() {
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

    private static ActivityGraphFragment chart(DailyDetailActivity activity, int page) {
        return (ActivityGraphFragment) activity.pagerAdapter.instantiateItem(activity.viewPager, page);
    }

    private static String text(DailyDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void stepsTileShowsTheDayWeekAndMonthWithTheirCharts() {
        SessionTotals morning = new SessionTotals();
        morning.steps = 2500;
        morning.distance = 150000;
        storeDay(ChartDateUtils.getTodayDate(), 4000, 1500, new SessionTotals(), morning);
        storeDay(daysAgo(1), 800, 0);
        DailyDetailActivity activity = open(3);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.steps_detail_layout).getVisibility());
        assertEquals(ChartDateUtils.formatDateShort(ChartDateUtils.getTodayDate()), text(activity, R.id.steps_date));
        assertEquals("5.5k", text(activity, R.id.day_steps_total_steps));
        assertEquals("1.5k steps", text(activity, R.id.steps_running));
        BarDataSet hours = (BarDataSet) chart(activity, 0).barChart.getData().getDataSetByIndex(0);
        assertEquals(2500f, hours.getEntryForIndex(1).getY(), 0f);

        showPage(activity, 1);
        assertEquals("6.3k", text(activity, R.id.steps_total_steps));
        ActivityGraphFragment week = chart(activity, 1);
        BarDataSet days = (BarDataSet) week.barChart.getData().getDataSetByIndex(0);
        assertEquals(7, days.getEntryCount());
        assertEquals(800f, days.getEntryForIndex(5).getY(), 0f);
        assertEquals(5500f, days.getEntryForIndex(6).getY(), 0f);
        assertEquals(context.getString(R.string.days), text(week.getView(), R.id.x_label));

        showPage(activity, 2);
        assertEquals(ChartDateUtils.formatMonthYear(Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.YEAR)), text(activity, R.id.steps_date));
        assertNotNull(chart(activity, 2).barChart.getData());
    }

    /** Opens the picker the screen asked for, picks as a user would, and hands the answer back. */
    private static Intent pickInCalendar(DailyDetailActivity activity, int day, int month) {
        activity.onCalendarClicked(null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        MainActivity picker = Robolectric.buildActivity(MainActivity.class, request).setup().get();
        if (month >= 0) {
            RecyclerView months = picker.monthPicker.recyclerView;
            months.measure(0, 0);
            months.layout(0, 0, 1000, 1000);
            months.findViewHolderForAdapterPosition(month).itemView.performClick();
        } else {
            findText(currentMonth(picker), String.valueOf(day)).performClick();
        }
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals(7, shadowOf(picker).getResultCode());
        Intent answer = shadowOf(picker).getResultIntent();
        shadowOf(activity).receiveResult(request, 7, answer);
        settle();
        return answer;
    }

    private static DateRangeMonthView currentMonth(MainActivity picker) {
        ViewPager pager = picker.calendarView.viewPager;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < pager.getChildCount(); i++) {
            DateRangeMonthView month = pager.getChildAt(i).findViewById(R.id.cvEventCalendarView);
            if (month.month.get(Calendar.MONTH) == now.get(Calendar.MONTH) && month.month.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                return month;
            }
        }
        throw new AssertionError("the current month is not shown");
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void calendarPicksTheDayWeekAndMonthShown() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        String firstDay = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(first.getTime());
        storeDay(firstDay, 700, 0);
        DailyDetailActivity activity = open(3);

        Intent day = pickInCalendar(activity, 1, -1);
        assertEquals(firstDay, day.getStringExtra(IntentKeys.SELECTED_DATE));
        assertEquals(ChartDateUtils.formatDateShort(firstDay), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.day_steps_total_steps));

        showPage(activity, 1);
        Intent week = pickInCalendar(activity, 1, -1);
        String start = week.getStringExtra("SELECTED_WEEK_START_DATE");
        String end = week.getStringExtra("SELECTED_WEEK_END_DATE");
        assertEquals(start + " " + end, week.getStringExtra(IntentKeys.DATE_RANGE));
        assertEquals(ChartDateUtils.formatDateRange(start, end), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.steps_total_steps));

        showPage(activity, 2);
        Intent month = pickInCalendar(activity, 0, first.get(Calendar.MONTH));
        assertEquals(String.valueOf(first.get(Calendar.MONTH) + 1), month.getStringExtra("SELECTED_MONTH"));
        assertEquals(ChartDateUtils.formatMonthYear(first.get(Calendar.MONTH) + 1, first.get(Calendar.YEAR)), text(activity, R.id.steps_date));
        assertEquals("700", text(activity, R.id.steps_total_steps));
    }

    @Test
    public void eachTileShowsItsMetricWithTheRowsOfTheWatchModel() {
        TraqPreferences.getInstance(context).setDeviceModelName("Triathlon");
        ActivitySummary3 today = new ActivitySummary3();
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

        DailyDetailActivity distance = open(0);
        assertEquals(5, ((Spinner) distance.findViewById(R.id.spinner)).getAdapter().getCount());
        assertEquals("6.5 km", text(distance, R.id.distance_distance_covered));
        assertEquals(View.VISIBLE, distance.findViewById(R.id.ll_distance_swimming).getVisibility());
        assertEquals("120 strokes", text(open(4), R.id.strokes));
        DailyDetailActivity heartRate = open(1);
        assertEquals(View.VISIBLE, heartRate.findViewById(R.id.hrm_detail_layout).getVisibility());
        assertEquals("130", text(heartRate, R.id.hrm_high));

        TraqPreferences.getInstance(context).setDeviceModelName("Hiking");
        DailyDetailActivity calories = open(2);
        assertEquals(View.VISIBLE, calories.findViewById(R.id.cl_calories_hiking).getVisibility());
        assertEquals("11", text(calories, R.id.calories_time));
    }

    @Test
    public void periodWithoutDataLeavesTheChartEmpty() {
        DailyDetailActivity activity = open(0);

        ActivityGraphFragment day = chart(activity, 0);
        assertNull(day.barChart.getData());
        assertEquals("", text(day.getView(), R.id.y_label));
        showPage(activity, 1);
        assertNull(chart(activity, 1).barChart.getData());
    }

    @Test
    public void onlyPastRangesAreAskedOfTheServerOnceTheWatchIsKnown() {
        TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", true);
        DailyDetailActivity activity = open(3);
        assertNull(shadowOf(activity).getNextStartedService());

        showPage(activity, 1);
        Intent sync = shadowOf(activity).getNextStartedService();
        assertEquals(SyncWatchDataService.class.getName(), sync.getComponent().getClassName());
        assertEquals("action_fitness_retrive", sync.getAction());
        assertEquals(daysAgo(6), sync.getStringExtra("start_date"));
        assertEquals(ChartDateUtils.getTodayDate(), sync.getStringExtra("to_date"));
    }
}

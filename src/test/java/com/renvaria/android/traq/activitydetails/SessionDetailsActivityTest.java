/*
 * Tests the session details screen reached through the home screen's last-activity card, using
 * outdoor runs, samples and laps stored through the DAOs under the first day of this month.
 * openFromHome inserts a last-activity record for a model and activity type, waits until the card
 * shows that type, taps it and builds the screen from the started intent. From there the tests
 * open the lap screen, the map screen and the calendar picker, and check texts, row visibility,
 * charts, started services and a route saved to the server. settle() idles the looper with short
 * sleeps so background loading finishes before reads.
 */
package com.renvaria.android.traq.activitydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.calendar.MainActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.caldalia.calendar.datepicker.customviews.DateRangeMonthView;
import com.google.android.material.tabs.TabLayout;
import com.renvaria.android.traq.R;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.MenuScreens;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import com.renvaria.sdk.ble.database.AppDataBase;
import com.renvaria.testing.MapStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ActivityRecord;
import unnamed.ActivitySite;
import unnamed.RunningActivityHeader;
import unnamed.ActivityVariantB;
import unnamed.RunningSampleDaoBase;
import unnamed.WatchDeviceInfo;
import unnamed.ChartDateUtils;
import unnamed.GoalRepository;
import unnamed.LapSampleRecord;
import unnamed.LastActivityRecord;
import unnamed.SessionGraphFragment;
import unnamed.RunWalkOutdoorSample;
import unnamed.TraqPreferences;
import unnamed.RunWalkLap;

/** The session screen, opened by the home screen's last-activity card, with sessions stored through the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailsActivityTest extends CloudTestSupport {
    /**
     * Put on every stored header, sample, lap and last-activity record, as well as in preferences
     * and the watch info.
     */
    private static final String SERIAL = "TQ-0001";
    /** The first of this month, so the calendar picks its week and month. */
    private static final String DAY = new SimpleDateFormat("yyyy-MM-01", Locale.ENGLISH).format(new Date());
    /**
     * The header's file-name start time, which the last-activity record also uses as its
     * summaryId.
     */
    private static final String SESSION = DAY + "-07-30-00";
    @Rule
    public MenuScreens screens = new MenuScreens();
    private Application context;
    /**
     * Incremented before each insert, so every record openFromHome adds gets a fresh id, even when
     * a test opens several sessions.
     */
    private int lastId;

    @Before
    public void pairedWatch() {
        // Spinners report a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        context = RuntimeEnvironment.getApplication();
        TraqPreferences.getInstance(context).setDeviceSerialNumber(SERIAL);
        WatchDeviceInfo.getInstance().setModel((byte) 0x01);
        WatchDeviceInfo.getInstance().setSerialNumber(SERIAL);
        WatchDeviceInfo.getInstance().setFirmwareVersion("3.1");
        // Saved after all three setters, so the stored copy holds the model, serial and firmware.
        WatchDeviceInfo.getInstance().saveInstanceInPreference(context);
    }

    /**
     * Builds a sample at 07:minute on DAY, with the year and month cut from DAY's yyyy and MM.
     * Each sample adds distance 100000 at heart rate 140. The latitude moves by minute/1000, so
     * minute 30 gives 47.13, while the longitude stays 8.5.
     */
    private static RunWalkOutdoorSample point(int minute) {
        RunWalkOutdoorSample point = new RunWalkOutdoorSample();
        point.setYear(Integer.parseInt(DAY.substring(0, 4)));
        point.setMonth(Short.parseShort(DAY.substring(5, 7)));
        point.setDay((short) 1);
        point.setHour((short) 7);
        point.setMinute((short) minute);
        point.setDistanceGain(100000);
        point.setHeartRate((short) 140);
        point.setLatitude(47.1f + minute / 1000f);
        point.setLongitude(8.5f);
        return point;
    }

    /**
     * Stores one outdoor run of 523400 distance, shown as 5.23 km, under SESSION, and its samples
     * and optional lap share the header's start time.
     */
    private void storeOutdoorRun(boolean withLap) {
        ActivityVariantB run = new ActivityVariantB();
        run.setTotalDistance(523400);
        run.activityTime = 5400;
        RunningActivityHeader header = new RunningActivityHeader();
        header.setStartTime(DAY + "T07:30:00");
        header.setStartTimeForFileName(SESSION);
        header.setStartDateTime(DAY + " 07:30:00");
        header.setSerialNumber(SERIAL);
        header.setSampleHash("run-hash");
        header.setActivitySite(ActivitySite.OUTDOOR);
        header.setDetail(run);
        GoalRepository.getRunActivityDao(context).insert(header);
        RunningSampleDaoBase samples = GoalRepository.getRunSampleDao(context);
        // Minutes 30 and 31 give two samples, the two entries the session chart is expected to
        // show.
        for (int minute = 30; minute < 32; minute++) {
            ActivityRecord record = new ActivityRecord();
            record.setSerialNumber(SERIAL);
            record.setStartTime(DAY + "T07:30:00");
            record.setStartTimeForFileName(SESSION);
            record.setStartDateTime(DAY + " 07:" + minute + ":00");
            record.setSample(point(minute));
            samples.insertOutdoorSample(record);
        }
        // One lap of 100000 distance and 300 moving time, starting at 07:35.
        if (withLap) {
            RunWalkLap lapValues = new RunWalkLap();
            lapValues.setTotalDistance(100000);
            lapValues.setMovingTime(300);
            LapSampleRecord lap = new LapSampleRecord();
            lap.setSerialNumber(SERIAL);
            lap.setStartTime(DAY + "T07:30:00");
            lap.setStartDateTime(DAY + " 07:35:00");
            lap.setSummary(lapValues);
            samples.insertLapSample(lap);
        }
    }

    /**
     * Twenty idles with 25 ms sleeps between them, about half a second, let background loads post
     * and run their results.
     */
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

    /**
     * The sync's record of the day's last activity of this type; the home screen opens, its
     * last-activity card is tapped, and the session screen it started opens.
     */
    private SessionDetailsActivity openFromHome(String model, String type) {
        TraqPreferences.getInstance(context).setDeviceModelName(model);
        LastActivityRecord last = new LastActivityRecord();
        // Pre-increment gives ids starting at 1, so the first record never takes id 0.
        last.id = ++lastId;
        last.serialNumber = SERIAL;
        last.activityName = type;
        last.lastDoneTime = DAY + " 07:30:00";
        last.summaryId = SESSION;
        AppDataBase.getInstance(context).getLastActivityDao().insert(last);
        DashboardActivity home = screens.home();
        RecyclerView cards = home.findViewById(R.id.dashboardcard_recyclerview);
        View[] card = new View[1];
        waitFor(() -> {
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
            cards.layout(0, 0, 1080, cards.getMeasuredHeight());
            // The last-activity card sits at adapter position 1, and the wait lasts until its
            // title shows the requested type, meaning it reflects the record just inserted.
            card[0] = cards.findViewHolderForAdapterPosition(1).itemView;
            return type.equals(((TextView) card[0].findViewById(R.id.type_title)).getText().toString());
        });
        card[0].findViewById(R.id.rl_last_activity_details).performClick();
        // The tap starts the session screen; its intent is taken from the home screen and built
        // through MenuScreens.
        SessionDetailsActivity activity = screens.open(shadowOf(home).getNextStartedActivity());
        settle();
        return activity;
    }

    private static SessionGraphFragment chart(SessionDetailsActivity activity, int page) {
        // Asks the pager adapter for the fragment of that page, which holds the chart and date
        // label.
        return (SessionGraphFragment) activity.pagerAdapter.instantiateItem(activity.pager, page);
    }

    private static int shown(SessionDetailsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void lastActivityCardOpensItsSessionWithSummaryChartAndLaps() {
        storeOutdoorRun(true);
        SessionDetailsActivity activity = openFromHome("Cardio", "Running");

        assertEquals("5.23 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
        assertEquals(2, chart(activity, 0).barChart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(View.VISIBLE, shown(activity, R.id.btn_laps));
        activity.findViewById(R.id.btn_laps).performClick();
        LapActivity lapScreen = screens.open(shadowOf(activity).getNextStartedActivity());
        settle();
        assertEquals(2, ((RecyclerView) lapScreen.findViewById(R.id.lap_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aSessionWithoutLapsShowsTheNoLapsMessage() {
        storeOutdoorRun(false);
        SessionDetailsActivity activity = openFromHome("Cardio", "Running");

        activity.findViewById(R.id.btn_laps).performClick();
        LapActivity laps = screens.open(shadowOf(activity).getNextStartedActivity());
        settle();
        assertEquals(View.VISIBLE, laps.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(View.GONE, laps.findViewById(R.id.rl_lap_data).getVisibility());
    }

    @Test
    public void theSessionsTrackIsSavedFromItsMapAsARouteNamedAtLeastFiveLetters() {
        signUp("+919860000001", "Anu");
        storeOutdoorRun(false);
        SessionDetailsActivity activity = openFromHome("Cardio", "Running");
        assertEquals(View.VISIBLE, shown(activity, R.id.location_button));
        activity.findViewById(R.id.location_button).performClick();
        OutdoorDetailsActivity mapScreen = screens.open(shadowOf(activity).getNextStartedActivity());
        assertNotNull(mapScreen.getSupportFragmentManager().findFragmentById(R.id.map));
        // The map screen is made ready before settling, so the save button below works on a ready
        // map.
        MapStandIn.ready(mapScreen);
        settle();

        mapScreen.findViewById(R.id.btn_sav_route).performClick();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edt_route_name)).setText("Lake");
        // "Lake" has only four letters, so creating it must show the route-name validation toast
        // and keep the dialog.
        nameDialog.findViewById(R.id.btn_create).performClick();
        assertEquals(context.getString(R.string.route_name_validate), ShadowToast.getTextOfLatestToast());
        ((EditText) nameDialog.findViewById(R.id.edt_route_name)).setText("Lake run");
        nameDialog.findViewById(R.id.btn_create).performClick();
        // Polls until the latest dialog is the confirmation with an OK button, since saving
        // completes on its own schedule.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        assertEquals(RoutesAndMapActivity.class.getName(), shadowOf(mapScreen).getNextStartedActivity().getComponent().getClassName());
        // Reads the routes back from the server; the saved route is expected first in the list.
        Item saved = enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().get(0);
        assertEquals("Lake run", saved.getTitle());
        assertEquals("RUN", saved.getActivityType());
        // Every sample has longitude 8.5, so the box's first value is 8.5 within 1e-4.
        assertEquals(8.5, saved.getGeoData().getBbox().get(0), 1e-4);
    }

    /**
     * On this page taps the screen's calendar, and in the picker it started picks as a user would
     * (this month's first week, or this month), OK; hands the picker's answer back.
     */
    private Intent pickInCalendar(SessionDetailsActivity activity, int page) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(page).select();
        // Lets the tab change settle before the calendar icon next to the spinner is tapped.
        settle();
        ((ViewGroup) activity.findViewById(R.id.spinner).getParent()).getChildAt(2).performClick();
        // The picker is started for a result; the request intent is kept so the same request can
        // be answered.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        MainActivity picker = screens.open(request);
        Calendar now = Calendar.getInstance();
        if (page == 2) {
            RecyclerView months = picker.monthPicker.recyclerView;
            months.measure(0, 0);
            months.layout(0, 0, 1000, 1000);
            // Clicks the row for this month, whose adapter position is the 0-based Calendar.MONTH.
            months.findViewHolderForAdapterPosition(now.get(Calendar.MONTH)).itemView.performClick();
        } else {
            // the month shown last is this one; its first week ends in it
            ViewPager pager = picker.calendarView.viewPager;
            // Only the pager's current children are scanned, and in the one showing this month
            // cell 6 of its first week is clicked.
            for (int i = 0; i < pager.getChildCount(); i++) {
                DateRangeMonthView shown = pager.getChildAt(i).findViewById(R.id.cvEventCalendarView);
                if (shown.month.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                    ((ViewGroup) shown.getChildAt(1)).getChildAt(6).performClick();
                }
            }
        }
        picker.findViewById(R.id.btn_ok).performClick();
        Intent answer = shadowOf(picker).getResultIntent();
        // Clears services started earlier, so the next getNextStartedService returns the request
        // made for the picked range.
        shadowOf(context).clearStartedServices();
        // Passes on whatever code the picker set, along with its result intent.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), answer);
        settle();
        return answer;
    }

    @Test
    public void calendarPicksTheWeekAndMonthChartedAndAsksTheServerForThatRange() {
        storeOutdoorRun(false);
        TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", true);
        SessionDetailsActivity activity = openFromHome("Cardio", "Running");

        // The week's start and end extras must match both the chart's date label and the range
        // sent to the sync service.
        Intent week = pickInCalendar(activity, 1);
        String start = week.getStringExtra("SELECTED_WEEK_START_DATE");
        String end = week.getStringExtra("SELECTED_WEEK_END_DATE");
        SessionGraphFragment weekChart = chart(activity, 1);
        assertEquals(ChartDateUtils.formatDateRange(start, end), weekChart.dateLabel.getText().toString());
        // The run on DAY falls in the picked week, so the chart's data is awaited before the sync
        // is read.
        waitFor(() -> weekChart.barChart.getData() != null); // the week's run is charted
        Intent weekSync = shadowOf(context).getNextStartedService();
        assertEquals(start, weekSync.getStringExtra("start_date"));
        assertEquals(end, weekSync.getStringExtra("to_date"));

        pickInCalendar(activity, 2);
        Calendar now = Calendar.getInstance();
        assertEquals(ChartDateUtils.formatMonthYear(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)), chart(activity, 2).dateLabel.getText().toString());
        Intent monthSync = shadowOf(context).getNextStartedService();
        assertEquals("action_session_header_retrive", monthSync.getAction());
        assertEquals(DAY, monthSync.getStringExtra("start_date"));
        // The month request runs from DAY, the 1st, to the month's last day: the first eight
        // characters of DAY (yyyy-MM-) plus getActualMaximum, which for a 30-day month appends 30.
        assertEquals(DAY.substring(0, 8) + now.getActualMaximum(Calendar.DAY_OF_MONTH), monthSync.getStringExtra("to_date"));
    }

    @Test
    public void eachActivityTypeShowsItsOwnRowsAndAnEmptyDayNeitherLapsNorMap() {
        SessionDetailsActivity cycling = openFromHome("Cardio", "Cycling");
        assertEquals(View.GONE, shown(cycling, R.id.btn_laps));
        assertEquals(View.GONE, shown(cycling, R.id.location_button));
        assertEquals(null, chart(cycling, 0).barChart.getData());
        assertEquals(View.VISIBLE, shown(cycling, R.id.cadence_layout));
        assertEquals(View.VISIBLE, shown(cycling, R.id.power_layout));
        assertEquals(View.GONE, shown(cycling, R.id.steps_layout));

        SessionDetailsActivity swimming = openFromHome("Triathlon", "Swimming");
        assertEquals(View.VISIBLE, shown(swimming, R.id.swimming_strokes_layout));
        assertEquals(View.GONE, shown(swimming, R.id.avg_hr_layout));

        SessionDetailsActivity triathlon = openFromHome("Triathlon", "Triathlon");
        assertEquals(View.VISIBLE, shown(triathlon, R.id.triathlon_spinner));
        assertEquals(View.VISIBLE, shown(triathlon, R.id.triathlon_strokes_layout));

        SessionDetailsActivity biking = openFromHome("Moto", "Biking");
        assertEquals(View.GONE, shown(biking, R.id.calories_layout));

        SessionDetailsActivity hiking = openFromHome("Hiking", "Hiking");
        assertEquals(View.VISIBLE, shown(hiking, R.id.elevation_layout));
        assertEquals(View.VISIBLE, shown(hiking, R.id.altitude_layout));
    }

    @Test
    public void aSessionPickedAfterLeavingATriathlonLegShowsThatSession() {
        // Two outdoor sessions on DAY, at 07:30 with 523400 and at 09:00 with 200000; together
        // they read 7.23 km.
        storeOutdoorRun(false);
        RunningActivityHeader later = new RunningActivityHeader();
        later.setDetail(new ActivityVariantB());
        later.getDetail().setTotalDistance(200000);
        later.setStartTime(DAY + "T09:00:00");
        later.setStartTimeForFileName(DAY + "-09-00-00");
        later.setStartDateTime(DAY + " 09:00:00");
        later.setSerialNumber(SERIAL);
        later.setActivitySite(ActivitySite.OUTDOOR);
        GoalRepository.getRunActivityDao(context).insert(later);
        SessionDetailsActivity activity = openFromHome("Triathlon", "Running");
        ((Spinner) activity.findViewById(R.id.session_spinner)).setSelection(0); // All Sessions
        settle();
        Spinner sports = activity.findViewById(R.id.spinner);
        sports.setSelection(4); // Triathlon
        settle();
        ((Spinner) activity.findViewById(R.id.triathlon_spinner)).setSelection(3); // its Running leg
        settle();
        sports.setSelection(1); // back to Running, all sessions
        settle();
        // After leaving the Triathlon leg and going back to Running with all sessions selected,
        // both sessions add up again to 7.23 km.
        assertEquals("7.23 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());

        ((Spinner) activity.findViewById(R.id.session_spinner)).setSelection(1);
        settle();
        // Session index 1 must be the 09:00 run, whose 200000 shows as 2 km.
        assertEquals("2 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
    }

    @Test
    public void theMapsChartButtonsChartTheOpenedSession() {
        storeOutdoorRun(false);
        SessionDetailsActivity activity = openFromHome("Cardio", "Running");
        activity.findViewById(R.id.location_button).performClick();
        OutdoorDetailsActivity mapScreen = screens.open(shadowOf(activity).getNextStartedActivity());
        MapStandIn.ready(mapScreen);
        settle();

        ((View) mapScreen.findViewById(R.id.distance).getParent()).performClick();
        settle();
        assertEquals(View.VISIBLE, mapScreen.findViewById(R.id.bar_chart).getVisibility());
        assertNotNull(((BarChart) mapScreen.findViewById(R.id.bar_chart)).getData());
    }
}

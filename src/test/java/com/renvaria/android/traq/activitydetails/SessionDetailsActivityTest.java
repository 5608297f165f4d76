package com.renvaria.android.traq.activitydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.routes.activity.RoutesAndMapActivity;
import com.renvaria.android.traq.routes.apimodel.Item;
import com.renvaria.coveaccess.CloudTestSupport;
import com.renvaria.coveaccess.CoveApi;
import com.renvaria.sdk.ble.database.AppDataBase;
import com.renvaria.testing.MapStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityRecord;
import unnamed.ActivitySite;
import unnamed.ActivityTypeWrapper1;
import unnamed.ActivityVariantB;
import unnamed.BikingSummaryDao2;
import unnamed.BleDeviceInfo2;
import unnamed.GoalRepository;
import unnamed.LapSampleRecord;
import unnamed.TrackPoint3;
import unnamed.TraqPreferences;
import unnamed.SessionGraphFragment;
import unnamed.WorkoutSummary2;

@RunWith(RobolectricTestRunner.class)
public class SessionDetailsActivityTest extends CloudTestSupport {
    private static final String SERIAL = "TQ-0001";
    private static final String DAY = "2024-03-04";
    private static final String SESSION = "2024-03-04-07-30-00";
    private Context context;

    @Before
    public void pairedWatch() {
        // Spinners report a selection after layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        context = RuntimeEnvironment.getApplication();
        TraqPreferences.getInstance(context).setDeviceSerialNumber(SERIAL);
        TraqPreferences.getInstance(context).setDeviceModelName("Cardio");
        BleDeviceInfo2.getInstance().setModel((byte) 0x01);
        BleDeviceInfo2.getInstance().setSerialNumber(SERIAL);
        BleDeviceInfo2.getInstance().setFirmwareVersion("3.1");
        BleDeviceInfo2.getInstance().saveInstanceInPreference(context);
    }

    @After
    public void closeDatabase() {
        AppDataBase.getInstance(context).close();
        AppDataBase.instance = null;
    }

    private static TrackPoint3 point(int minute) {
        TrackPoint3 point = new TrackPoint3();
        point.setYear(2024);
        point.setMonth((short) 3);
        point.setDay((short) 4);
        point.setHour((short) 7);
        point.setMinute((short) minute);
        point.setDistanceGain(100000);
        point.setHeartRate((short) 140);
        point.setLatitude(47.1f + minute / 1000f);
        point.setLongitude(8.5f);
        return point;
    }

    private void storeOutdoorRun() {
        ActivityVariantB run = new ActivityVariantB();
        run.setTotalDistance(523400);
        run.setTotalCalories(250000);
        run.setAverageSpeed((short) 123);
        run.activityTime = 5400;
        ActivityTypeWrapper1 header = new ActivityTypeWrapper1();
        header.setStartTime("2024-03-04T07:30:00");
        header.setStartTimeForFileName(SESSION);
        header.setStartDateTime("2024-03-04 07:30:00");
        header.setSerialNumber(SERIAL);
        header.setSampleHash("run-hash");
        header.setActivitySite(ActivitySite.OUTDOOR);
        header.setDetail(run);
        GoalRepository.getRunActivityDao(context).insert(header);
        BikingSummaryDao2 samples = GoalRepository.getRunSampleDao(context);
        for (int minute = 30; minute < 32; minute++) {
            ActivityRecord record = new ActivityRecord();
            record.setSerialNumber(SERIAL);
            record.setStartTime("2024-03-04T07:30:00");
            record.setStartTimeForFileName(SESSION);
            record.setStartDateTime("2024-03-04 07:" + minute + ":00");
            record.setSample(point(minute));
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

    @Test
    public void activityRowOpensItsSessionWithSummaryLapsAndMap() {
        storeOutdoorRun();
        Bundle extras = new Bundle();
        extras.putString("activity_summary_id", SESSION);
        extras.putInt("activity", 1);
        extras.putString("day_date", DAY);
        SessionDetailsActivity activity = Robolectric.buildActivity(SessionDetailsActivity.class,
                new Intent(context, SessionDetailsActivity.class).putExtras(extras)).setup().get();
        settle();

        assertEquals("5.23 km", ((TextView) activity.findViewById(R.id.distance)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_laps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.location_button).getVisibility());

        activity.findViewById(R.id.btn_laps).performClick();
        Intent laps = shadowOf(activity).getNextStartedActivity();
        assertEquals(LapActivity.class.getName(), laps.getComponent().getClassName());
        assertEquals(SESSION, laps.getStringExtra("activityID"));

        LapActivity lapScreen = Robolectric.buildActivity(LapActivity.class, laps).setup().get();
        settle();
        androidx.recyclerview.widget.RecyclerView lapList = lapScreen.findViewById(R.id.lap_recycler_view);
        assertEquals(2, lapList.getAdapter().getItemCount());

        SessionGraphFragment dayChart = (SessionGraphFragment) activity.pagerAdapter.instantiateItem(activity.pager, 0);
        assertEquals(2, dayChart.barChart.getData().getDataSetByIndex(0).getEntryCount());

        activity.findViewById(R.id.location_button).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(OutdoorDetailsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(java.util.Collections.singletonList(SESSION), map.getExtras().getSerializable("outdoor_activity_list"));
        OutdoorDetailsActivity mapScreen = Robolectric.buildActivity(OutdoorDetailsActivity.class, map).setup().get();
        assertNotNull(mapScreen.getSupportFragmentManager().findFragmentById(R.id.map));
        MapStandIn.ready(mapScreen);
        settle();
        assertEquals(View.VISIBLE, mapScreen.findViewById(R.id.btn_sav_route).getVisibility());
    }

    private static Intent pickInCalendar(SessionDetailsActivity activity, int page, String type, Intent answer) {
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(page).select();
        settle();
        activity.onCalendarClicked(null);
        Intent calendar = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.caldalia.calendar.MainActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals(type, calendar.getStringExtra(unnamed.IntentKeys.SELECTION_TYPE));
        org.robolectric.shadows.ShadowApplication app = shadowOf((android.app.Application) activity.getApplicationContext());
        app.clearStartedServices();
        shadowOf(activity).receiveResult(calendar, 7, answer);
        settle();
        return app.getNextStartedService();
    }

    @Test
    public void calendarPicksTheWeekAndMonthChartedAndAsksTheServerForThatRange() {
        storeOutdoorRun();
        TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", true);
        SessionDetailsActivity activity = openDay("Cardio", 1);

        Intent weekSync = pickInCalendar(activity, 1, "WEEK", new Intent()
                .putExtra("SELECTED_WEEK_START_DATE", "2024-03-04").putExtra("SELECTED_WEEK_END_DATE", "2024-03-10"));
        SessionGraphFragment weekChart = (SessionGraphFragment) activity.pagerAdapter.instantiateItem(activity.pager, 1);
        assertEquals(unnamed.ChartDateUtils.formatDateRange("2024-03-04", "2024-03-10"), weekChart.dateLabel.getText().toString());
        waitFor(() -> weekChart.barChart.getData() != null); // the week's run is charted
        assertEquals("2024-03-04", weekSync.getStringExtra("start_date"));
        assertEquals("2024-03-10", weekSync.getStringExtra("to_date"));

        Intent monthSync = pickInCalendar(activity, 2, "MONTH", new Intent()
                .putExtra("SELECTED_MONTH", "2").putExtra("SELECTED_YEAR", "2024"));
        SessionGraphFragment monthChart = (SessionGraphFragment) activity.pagerAdapter.instantiateItem(activity.pager, 2);
        assertEquals(unnamed.ChartDateUtils.formatMonthYear(2, 2024), monthChart.dateLabel.getText().toString());
        assertEquals("action_session_header_retrive", monthSync.getAction());
        assertEquals("2024-02-01", monthSync.getStringExtra("start_date"));
        assertEquals("2024-02-29", monthSync.getStringExtra("to_date"));
    }

    @Test
    public void activityTrackIsSavedAsARouteNamedAtLeastFiveLetters() {
        signUp("+919860000001", "Anu");
        storeOutdoorRun();
        Intent intent = new Intent(context, OutdoorDetailsActivity.class).putExtra("day_date", DAY).putExtra("activity", 1)
                .putExtra("outdoor_activity_list", new java.util.ArrayList<>(java.util.Collections.singletonList(SESSION)));
        OutdoorDetailsActivity mapScreen = Robolectric.buildActivity(OutdoorDetailsActivity.class, intent).setup().get();
        MapStandIn.ready(mapScreen);
        settle();

        mapScreen.findViewById(R.id.btn_sav_route).performClick();
        android.app.Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.edt_route_name)).setText("Lake");
        nameDialog.findViewById(R.id.btn_create).performClick();
        assertEquals(context.getString(R.string.route_name_validate), ShadowToast.getTextOfLatestToast());
        ((EditText) nameDialog.findViewById(R.id.edt_route_name)).setText("Lake run");
        nameDialog.findViewById(R.id.btn_create).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        assertEquals(RoutesAndMapActivity.class.getName(), shadowOf(mapScreen).getNextStartedActivity().getComponent().getClassName());
        Item saved = enqueue(CoveApi.getApiService().getActivityRoutes(CoveApi.getHeaders())).body().getData().getItems().get(0);
        assertEquals("Lake run", saved.getTitle());
        assertEquals("RUN", saved.getActivityType());
        assertEquals(8.5, saved.getGeoData().getBbox().get(0), 1e-4);
    }

    private SessionDetailsActivity openDay(String model, int activityType) {
        TraqPreferences.getInstance(context).setDeviceModelName(model);
        Bundle extras = new Bundle();
        extras.putInt("activity", activityType);
        extras.putString("day_date", DAY);
        SessionDetailsActivity activity = Robolectric.buildActivity(SessionDetailsActivity.class,
                new Intent(context, SessionDetailsActivity.class).putExtras(extras)).setup().get();
        settle();
        return activity;
    }

    private static int shown(SessionDetailsActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void eachActivityTypeShowsItsOwnSummaryRows() {
        SessionDetailsActivity cycling = openDay("Cardio", 0);
        assertEquals(View.VISIBLE, shown(cycling, R.id.cadence_layout));
        assertEquals(View.VISIBLE, shown(cycling, R.id.power_layout));
        assertEquals(View.GONE, shown(cycling, R.id.steps_layout));

        SessionDetailsActivity swimming = openDay("Triathlon", 3);
        assertEquals(3, swimming.activityType);
        assertEquals(View.VISIBLE, shown(swimming, R.id.swimming_strokes_layout));
        assertEquals(View.GONE, shown(swimming, R.id.avg_hr_layout));

        SessionDetailsActivity triathlon = openDay("Triathlon", 4);
        assertEquals(4, triathlon.activityType);
        assertEquals(View.VISIBLE, shown(triathlon, R.id.triathlon_spinner));
        assertEquals(View.VISIBLE, shown(triathlon, R.id.triathlon_strokes_layout));

        SessionDetailsActivity biking = openDay("Moto", 8);
        assertEquals(8, biking.activityType);
        assertEquals(View.GONE, shown(biking, R.id.calories_layout));

        SessionDetailsActivity hiking = openDay("Hiking", 9);
        assertEquals(9, hiking.activityType);
        assertEquals(View.VISIBLE, shown(hiking, R.id.elevation_layout));
        assertEquals(View.VISIBLE, shown(hiking, R.id.altitude_layout));
    }

    @Test
    public void dayWithoutSessionsOffersNeitherLapsNorMap() {
        SessionDetailsActivity activity = openDay("Cardio", 1);

        assertEquals(View.GONE, shown(activity, R.id.btn_laps));
        assertEquals(View.GONE, shown(activity, R.id.location_button));
        SessionGraphFragment dayChart = (SessionGraphFragment) activity.pagerAdapter.instantiateItem(activity.pager, 0);
        assertEquals(null, dayChart.barChart.getData());
    }

    @Test
    public void sessionWithoutLapsShowsTheNoLapsMessage() {
        Intent laps = new Intent(context, LapActivity.class).putExtra("activityType", 0)
                .putExtra("serialNumber", SERIAL).putExtra("activityID", SESSION);
        LapActivity activity = Robolectric.buildActivity(LapActivity.class, laps).setup().get();
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_lap_data).getVisibility());
    }
}

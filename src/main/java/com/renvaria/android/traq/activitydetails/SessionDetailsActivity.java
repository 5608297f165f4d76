/*
 * Shows workout summaries for one sport over a day, a week or a month. A pager drives this, and
 * the code treats its pages 0, 1 and 2 as day, week and month. Three spinners pick the sport, a
 * session of the day, and, for triathlon and brick types, a leg. Spinner callbacks, tab changes
 * and calendar results update shared fields: activityType, parameter, page, the date fields,
 * selectedIds and brickTypeCodes. They then call setupPager to push that state into the pager
 * adapter, and updateLayoutForType to set visibilities and start one of three LiveData loaders.
 * Each loader observes a repository query and writes totals, speed or pace, and the time panel
 * into the summary views. refreshSpinners must run only after onCreate has found every view, since
 * it and the callbacks it triggers use them.
 */
package com.renvaria.android.traq.activitydetails;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.outdooractivitydetail.OutdoorDetailsActivity;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.utils.BaseActivity;
import com.renvaria.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.caldalia.calendar.MainActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.ActivityPagerAdapter;
import unnamed.ActivityPeriodSummary;
import unnamed.ActivityRepository;
import unnamed.ActivitySessionRef;
import unnamed.ActivitySite;
import unnamed.ActivitySummary;
import unnamed.ActivitySummary2;
import unnamed.ActivityType2;
import unnamed.ActivityTypeCode;
import unnamed.AnalyticsProperty;
import unnamed.DeviceUtils;
import unnamed.WatchDeviceInfo;
import unnamed.ButtonName;
import unnamed.ChartDateUtils;
import unnamed.DateUtils;
import unnamed.IntentKeys;
import unnamed.NoOpLogger;
import unnamed.PhaseSummary;
import unnamed.ScreenName;
import unnamed.SessionItem;
import unnamed.TraqPreferences;
import unnamed.UiAction;

/**
 * Acts as the listener for its own spinners and for pager page changes; onItemSelected and
 * onPageSelected are the entry points that turn UI choices into field updates, pager rebuilds and
 * reloads.
 */
public class SessionDetailsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        ViewPager.OnPageChangeListener {

    /**
     * Created on the first setupPager call and only updated afterwards, so the fragment manager,
     * tab layout and page listener are wired once.
     */
    public ActivityPagerAdapter pagerAdapter;
    /**
     * Current pager page. The code treats 0 as the day view, 1 as the week view and 2 as the month
     * view, and picks date ranges, loaders and calendar modes from it.
     */
    public int page = 0;
    /**
     * Numeric sport code that selects repository queries and visible layouts. Type 4 is the
     * overall triathlon and 5, 6, 7 are its swimming, cycling and run legs, as mapped in
     * onItemSelected. Type 10 is the overall brick, with 11, 12, 13 as its legs. Types 0 to 3, 8
     * and 9 each stand alone.
     */
    public int activityType = 0;
    /**
     * Chart metric code set by the on...Clicked handlers: 0 distance, 1 heart rate, 3 steps, 6
     * pace, 7 cadence, 8 power, 9 altitude, 10 elevation and 11 time. Code 11 replaces the chart
     * pager with the time panel when a loader's observer runs.
     */
    public int parameter = 0;

    /**
     * Sport list adapter, built once in refreshSpinners from getSportTypes. Its rows are spinner
     * positions, not activity types, so mapSportPosition and findTypePosition convert between the
     * two.
     */
    public ArrayAdapter activitySpinnerAdapter;

    /**
     * Device serial read from preferences in onCreate and passed to every repository query.
     */
    public String serialNumber;

    /**
     * activitySpinner picks the sport, triathlonSpinner the leg of a triathlon or brick, and
     * sessionSpinner one session of the day or All Sessions; all three report to onItemSelected.
     */
    public Spinner activitySpinner;
    public Spinner triathlonSpinner;
    public Spinner sessionSpinner;

    public String activitySummaryId;
    public String selectedDate;
    /**
     * Session ids that the day queries and the pager filter on. selectSession fills it with one id
     * or with every row's id; refreshSpinners and selectSession clear it before it is refilled.
     */
    public List<String> selectedIds;
    /**
     * Holds the charts; hidden while parameter 11 shows the time panel in its place.
     */
    public CustomViewPager pager;
    public TabLayout tabLayout;
    public View distanceSelector;
    public View avgHrSelector;
    public View avgPaceSelector;
    public View cadenceSelector;
    public View timeSelector;
    public View powerSelector;
    public View stepsSelector;
    public View altitudeSelector;
    public View elevationSelector;
    public TextView distanceView;
    public TextView avgHrView;
    public TextView avgPaceView;
    public TextView avgPaceUnitView;
    public TextView swimmingStrokesView;
    public TextView triathlonStrokesView;
    public TextView avgCadenceView;
    public TextView avgPowerView;
    public TextView totalStepsView;
    /**
     * Inside the time panel, transitionLayout holds triathlon phase splits and activeTimeLayout
     * holds total and active time; each loader shows one of the two and hides the other.
     */
    public RelativeLayout transitionLayout , activeTimeLayout;
    public LinearLayout swimmingStrokesLayout, cadenceLayout, powerLayout, stepsLayout, avgHrLayout,
            triathlonStrokesLayout, caloriesLayout, elevationLayout, altitudeLayout, powerElevationLayout;
    public TextView calsView;
    public TextView minutesView;
    public TextView totalTimeView;
    public TextView activeTimeView;
    public ImageButton locationButton;
    public ImageButton lapsButton;
    public TextView phase1TimeView, phase2TimeView, phase3TimeView, transition1TimeView, transition2TimeView, activityTimeView, transitionTimeView,
            triathlonTimeView;
    /**
     * Time panel that the loaders show instead of the pager when parameter is 11.
     */
    public ConstraintLayout activityTimeLayout;
    public TextView parameterView, dateView;

    /**
     * Month and year are numeric strings; they are parsed with Integer.parseInt for the month
     * label and for the month bounds in onActivityResult.
     */
    public String selectedYear;
    public String selectedMonth;
    public String weekStartDate;
    public String weekEndDate;
    /**
     * One request code per calendar mode, so onActivityResult knows whether a day, a week or a
     * month came back.
     */
    public int dateRequestCode = 1;
    public int weekRequestCode = 2;
    public int monthRequestCode = 3;
    /**
     * The current query for each view: periodData for the day, summary2Data for the week and
     * summaryData for the month. updateLayoutForType removes this activity's observers from all
     * three before a new load, so an older query cannot overwrite newer values.
     */
    public LiveData<ActivityPeriodSummary> periodData;
    public LiveData<ActivitySummary> summaryData;
    public LiveData<ActivitySummary2> summary2Data;
    public List<ActivityType2> activityTypes = Arrays.asList(ActivityType2.values());
    public ArrayAdapter<SessionItem> sessionAdapter;
    public ArrayAdapter<String> triathlonTypeAdapter;
    /**
     * Spinner rows. Index 0 is the All Sessions row with id "0", and later indexes hold real
     * sessions, newest first. A size of 2 therefore means exactly one session, which the code
     * reads as sessionItems.get(1).
     */
    public List<SessionItem> sessionItems;
    /**
     * Row picked in the session spinner; 0 means All Sessions.
     */
    public int selectedSessionIndex = 0;
    /**
     * True from onCreate until the first sport-spinner callback. That callback then keeps the
     * session chosen from the intent instead of resetting to row 0.
     */
    public boolean initialSpinnerPending;
    /**
     * Guards addOnPageChangeListener so this activity is registered once as the page listener.
     */
    public boolean pagerListenerAdded;
    /**
     * ActivityTypeCode units for the current triathlon or brick family. They are passed to the
     * pager and to the week and month multisport queries. They are set when type 4 or 10 is laid
     * out in updateLayoutForType or resolved in findTypePosition.
     */
    public List<Integer> brickTypeCodes;


    /**
     * Builds or reuses the activity and session spinners and selects the entries
     * for the given activity type.
     */
    public final void refreshSpinners(int activityType) {
        // Holds the argument for the row lookup below; x and activityType hold the same value
        // throughout.
        int x = activityType;

        // Rows are loaded before the spinners are built, so a session adapter created on this call
        // is backed by this very list.
        sessionItems = loadSessionItems();
        // Emptied here and refilled when the session selection reaches selectSession.
        selectedIds.clear();

        // Only the Triathlon model offers multisport types, so only for it is the leg spinner
        // built or refreshed here.
        if (TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceModelName().equals("Triathlon")) {
            updateTriathlonSpinner();
        }



        // Built only on the first call. Its rows depend only on the device model in preferences,
        // so later calls reuse it.
        if (activitySpinnerAdapter == null) {
            /* ----- First-time creation ----- */
            activitySpinnerAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, getSportTypes()) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    NoOpLogger.error("sessiondetail", "position " + position);

                    View v = super.getView(position, convertView, parent);
                    TextView tv = (TextView) v;
                    tv.setTextColor(Color.WHITE);
                    return v;
                }
            };
            // The closed spinner shows white text from the getView override, while the dropdown
            // rows use activity_listitems_layout.
            activitySpinnerAdapter.setDropDownViewResource(R.layout.activity_listitems_layout);
            activitySpinner.setAdapter(activitySpinnerAdapter);
            activitySpinner.setOnItemSelectedListener(this);

        }

        // Converts activityType to its row in the sport list; for the Triathlon model, types 4 and
        // 10 also set brickTypeCodes as a side effect.
        int position=findTypePosition(x, getSportTypes());
        // Setting the selection makes the spinner report onItemSelected, which maps the row back
        // to a type, reloads the sessions and rebuilds the pager.
        activitySpinner.setSelection(position);

        // Built over sessionItems itself, so the adapter and the field share one list until
        // reloadSessionItems assigns a new list to the field.
        if (sessionAdapter == null) {
            sessionAdapter = new ArrayAdapter<SessionItem>(this,
                    R.layout.support_simple_spinner_dropdown_item, sessionItems) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView tv = (TextView) v;
                    tv.setTextSize(12f);
                    return v;
                }
            };
            sessionAdapter.setDropDownViewResource(R.layout.activity_listitems_layout);
            sessionSpinner.setAdapter(sessionAdapter);
            sessionSpinner.setOnItemSelectedListener(this);
        } else {
            // The adapter keeps the list it was built with; newly loaded rows reach it through
            // reloadSessionItems, which copies them in.
            sessionAdapter.notifyDataSetChanged();
        }

        // When the intent named a summary id, that session's row becomes the selection; if no row
        // matches, the previous index is kept.
        if (activitySummaryId != null) {
            for (int i = 0; i < sessionItems.size(); i++) {
                if (sessionItems.get(i).getId().equals(activitySummaryId)) {
                    selectedSessionIndex = i;
                    break;
                }
            }
        }
        sessionSpinner.setSelection(selectedSessionIndex);

    }

    /** Updates the selectors and summary layouts for the current activity type and loads the summary for the current page. */
    public final void updateLayoutForType() {
        // Detaches every observer this activity placed on the earlier queries; without this, an
        // older load could still write into the shared text views after the new one.
        if (periodData != null) periodData.removeObservers(SessionDetailsActivity.this);
        if (summary2Data != null) summary2Data.removeObservers(SessionDetailsActivity.this);
        if (summaryData != null) summaryData.removeObservers(this);

        // Marks the selector for the current parameter. Codes 9 and 10 have no case here, so their
        // marking stays as the click handler left it.
        switch (parameter) {
            case 3:
                showStepsSelector();
                break;
            case 0:
                showDistanceSelector();
                break;
            case 8:
                showPowerSelector();
                break;
            case 7:
                showCadenceSelector();
                break;

            case 1:
                showAvgHrSelector();
                break;
            case 6:
                showAvgPaceSelector();
                break;
            case 11:
                showTimeSelector();
                break;

        }

        // Sets which stat blocks show for the sport. Each case writes most layouts explicitly
        // because the previous sport may have left any of them visible.
        switch (activityType) {
            // Cycling shows cadence, power and the power/elevation block, and leaves the laps
            // button as selectSession set it.
            case 0:
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.GONE);
                cadenceLayout.setVisibility(View.VISIBLE);
                powerLayout.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                powerElevationLayout.setVisibility(VISIBLE);


                break;
            case 1:

                cadenceLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.GONE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);

                powerElevationLayout.setVisibility(GONE);


                break;
            case 2:
                cadenceLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.GONE);
                stepsLayout.setVisibility(View.VISIBLE);
                avgHrLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                powerElevationLayout.setVisibility(GONE);


                break;
            // Swimming shows strokes, hides heart rate, cadence and power, and hides the laps
            // button.
            case 3:



                swimmingStrokesLayout.setVisibility(View.VISIBLE);
                triathlonSpinner.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                cadenceLayout.setVisibility(View.GONE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.GONE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                powerElevationLayout.setVisibility(GONE);



                    setLapsVisibility(View.GONE);




                break;
            // Overall triathlon loads the six triathlon ActivityTypeCode units, shows the leg
            // spinner and puts it back on row 0, the overall entry.
            case 4:

                brickTypeCodes = Arrays.asList(ActivityTypeCode.SCR.getActivityUnit(), ActivityTypeCode.SRC.getActivityUnit(), ActivityTypeCode.CSR.getActivityUnit(),
                        ActivityTypeCode.CRS.getActivityUnit(), ActivityTypeCode.RCS.getActivityUnit(), ActivityTypeCode.RSC.getActivityUnit());
                triathlonSpinner.setSelection(0);
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonStrokesLayout.setVisibility(View.VISIBLE);
                cadenceLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                    setLapsVisibility(View.GONE);
                break;
            // Overall brick matches the triathlon case but uses the six brick ActivityTypeCode
            // units for the week and month queries and the pager.
            case 10:
                brickTypeCodes = Arrays.asList(ActivityTypeCode.SC.getActivityUnit(), ActivityTypeCode.SR.getActivityUnit(), ActivityTypeCode.CS.getActivityUnit(),
                        ActivityTypeCode.CR.getActivityUnit(), ActivityTypeCode.RC.getActivityUnit(), ActivityTypeCode.RS.getActivityUnit());
                triathlonSpinner.setSelection(0);
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonStrokesLayout.setVisibility(View.VISIBLE);
                cadenceLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                    setLapsVisibility(View.GONE);
                break;
            // Swimming legs of triathlon (5) and brick (11) show strokes and keep the leg spinner
            // visible; brickTypeCodes keeps the value the overall type set.
            case 5:
            case 11:
                swimmingStrokesLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                cadenceLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                    setLapsVisibility(View.GONE);
                break;
            // Cycling legs (6 and 12) show the same cadence, power and power/elevation blocks as
            // type 0, plus the leg spinner.
            case 6:
            case 12:
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.VISIBLE);
                cadenceLayout.setVisibility(View.VISIBLE);
                powerLayout.setVisibility(View.VISIBLE);
                powerElevationLayout.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                setLapsVisibility(View.GONE);
                break;
            // Run legs (7 and 13) show heart rate and calories only, with the leg spinner still
            // visible.
            case 7:
            case 13:

                cadenceLayout.setVisibility(View.GONE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                powerElevationLayout.setVisibility(GONE);
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.VISIBLE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(GONE);
                altitudeLayout.setVisibility(GONE);
                    setLapsVisibility(View.GONE);
                break;
            // Type 8 hides calories and power/elevation; the elevation and altitude layouts are
            // left as they were.
            case 8:
                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                cadenceLayout.setVisibility(View.GONE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(GONE);
                powerElevationLayout.setVisibility(GONE);
                    setLapsVisibility(View.GONE);

                break;

            // Type 9 always shows elevation; altitude and the power/elevation block appear only on
            // the day page.
            case 9:

                swimmingStrokesLayout.setVisibility(View.GONE);
                triathlonSpinner.setVisibility(View.GONE);
                powerLayout.setVisibility(View.GONE);
                cadenceLayout.setVisibility(View.GONE);
                stepsLayout.setVisibility(View.GONE);
                avgHrLayout.setVisibility(View.VISIBLE);
                triathlonStrokesLayout.setVisibility(View.GONE);
                caloriesLayout.setVisibility(VISIBLE);
                elevationLayout.setVisibility(VISIBLE);
                if(page==0){
                    altitudeLayout.setVisibility(VISIBLE);
                    powerElevationLayout.setVisibility(VISIBLE);
                }
                else {
                    altitudeLayout.setVisibility(GONE);
                    powerElevationLayout.setVisibility(GONE);
                }
                    setLapsVisibility(View.GONE);
                break;

        }

        // Starts the loader that matches the page. The week and month pages hide the session
        // spinner and turn altitude (9) or elevation (10) back into distance, rebuilding the pager
        // so it draws that metric.
        switch (page) {
            case 0:
                // Leg choices are refreshed before the day load because, for brick, they depend on
                // the current session rows.
                updateTriathlonSpinner();
                loadPeriodSummary();

                break;
            case 1:

                sessionSpinner.setVisibility(View.GONE);
                if(parameter==10||parameter==9){
                    parameter=0;
                    showDistanceSelector();
                    setupPager(page);
                }
                updateTriathlonSpinner();

                loadActivitySummary2();

                break;
            case 2:
                sessionSpinner.setVisibility(View.GONE);

                if(parameter==10||parameter==9){
                    parameter=0;
                    showDistanceSelector();
                    setupPager(page);
                }
                updateTriathlonSpinner();
                loadSessionSummary();
                break;

        }
    }

    /** Creates or refreshes the view pager based on current selections. */
    public final void setupPager(int page) {
        // The first call builds the adapter from all current state and links the tabs; later calls
        // hand the same state to update. Every field change must therefore happen before this
        // call.
        if (pagerAdapter == null) {
            pagerAdapter = new ActivityPagerAdapter(getSupportFragmentManager(),
                    activityType, selectedDate, weekStartDate, weekEndDate, selectedMonth, selectedYear, parameter, true, selectedIds, brickTypeCodes);
            pager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(pager);
            // Opens the requested page, for example the page passed in the intent when the adapter
            // is first built.
            pager.setCurrentItem(page, true);
            if (!pagerListenerAdded) {
                pager.addOnPageChangeListener(this);
                pagerListenerAdded = true;
            }
        } else {
            pagerAdapter.update(getSupportFragmentManager(),
                    activityType, selectedDate, weekStartDate, weekEndDate, selectedMonth, selectedYear, parameter, true, selectedIds, brickTypeCodes);
        }
    }

    /**
     * Writes total and active time. totalTime is truncated to a whole number, so 90.7 is formatted
     * as 90, and a null or non-positive active time shows "--".
     */
    public final void showTimes(float totalTime, Float activeTim) {

        totalTimeView.setText(DateUtils.formatMinutes((int) totalTime));


        if (activeTim == null || activeTim <= 0.0f) {

            activeTimeView.setText("--");

        } else {

            activeTimeView.setText(DateUtils.formatMinutes(activeTim.intValue()));

        }

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Runs when the user changes tab. It sends analytics, then either resyncs session state on the
     * day page or hides the day-only buttons, then lays out and reloads for the new page.
     */
    @Override
    public void onPageSelected(int page) {

        switch (page) {
            case 0:
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.DAILY_GRAPH_SELECTION.toString(), ButtonName.DAY_BUTTON.toString());

                break;
            case 1:
                setLapsVisibility(View.GONE);
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.WEEK_GRAPH_SELECTION.toString(), ButtonName.WEEK_BUTTON.toString());

                break;
            case 2:
                setLapsVisibility(View.GONE);
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.MONTH_GRAPH_SELECTION.toString(), ButtonName.MONTH_BUTTON.toString());
                break;

        }


        // Back on the day page, the rows are reloaded for selectedDate and the remembered row is
        // selected again, so selectedIds matches the spinner.
        if (page == 0) {

            reloadSessionItems();
            selectSession(selectedSessionIndex);
            sessionSpinner.setSelection(selectedSessionIndex);


        } else {

            locationButton.setVisibility(View.GONE);
            setLapsVisibility(View.GONE);

        }

        // page is stored before updateLayoutForType, which picks the loader and date range from
        // it.
        this.page = page;
        updateLayoutForType();
        // Puts the leg spinner back on its overall row once it has an adapter.
        if (triathlonTypeAdapter != null) {
            triathlonSpinner.setSelection(0);
        }
    }

    /**
     * Shows the map button only on the day page for an outdoor session, and never for overall
     * triathlon (4) or brick (10). With All Sessions chosen, it checks the lone session at row 1
     * when there is exactly one; with several sessions it hides the button.
     */
    public final void updateActivityButton() {

        if (page == 0) {

            if (sessionItems != null && sessionItems.size() > 0 && selectedSessionIndex != 0) {


                if (sessionItems.get(selectedSessionIndex).getActivitySite() == ActivitySite.OUTDOOR && activityType != 10 && activityType != 4) {

                    locationButton.setVisibility(View.VISIBLE);

                } else {

                    locationButton.setVisibility(View.GONE);

                }
            } else {

                // loadSessionItems never returns a single row, so this range means the day has
                // exactly one session.
                if (sessionItems.size() > 0 && sessionItems.size() <= 2) {

                    if (sessionItems.get(1).getActivitySite() == ActivitySite.OUTDOOR && activityType != 10 && activityType != 4) {

                        locationButton.setVisibility(View.VISIBLE);

                    } else {

                        locationButton.setVisibility(View.GONE);

                    }
                } else {


                    locationButton.setVisibility(View.GONE);

                }


            }

        } else {

            locationButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Loads the phase times for the triathlon time panel over the page's date range and writes
     * them into the phase views once.
     */
    public final void loadPhaseSummary() {


        String startDate = null, endDate = null;


        // The day page uses selectedDate for both ends, the week page the stored bounds, and the
        // month page the first and last day derived from selectedMonth.
        switch (page) {
            case 0:
                startDate = selectedDate;
                endDate = selectedDate;
                break;
            case 1:
                startDate = weekStartDate;
                endDate = weekEndDate;
                break;
            case 2:
                startDate = DateUtils.getMonthStartDate("yyyy-MM-dd", selectedMonth);
                endDate = DateUtils.getMonthEndDate("yyyy-MM-dd", selectedMonth);

                break;
        }

        // A page outside 0 to 2 leaves both ends null, and then nothing is loaded.
        if (startDate == null || endDate == null) return;

        // A one-element array lets the anonymous observer reach the LiveData it must detach from,
        // because a local captured by an inner class has to be effectively final.
        final LiveData<PhaseSummary>[] liveData =
                new LiveData[]{null};

        liveData[0] = ActivityRepository.getInstance(SessionDetailsActivity.this).getPhaseSummary(serialNumber, startDate, endDate,selectedIds);

        Observer<PhaseSummary> observer =
                new Observer<PhaseSummary>() {
                    @Override
                    public void onChanged(PhaseSummary pInfo) {
                        // Removes itself on the first value, so later database changes do not
                        // rewrite the panel.
                        liveData[0].removeObserver(this);

                        PhaseSummary phaseSummary = pInfo;

                        phase1TimeView.setText(formatDuration(phaseSummary.getPhase1Time()));
                        phase2TimeView.setText(formatDuration(phaseSummary.getPhase2Time()));
                        phase3TimeView.setText(formatDuration(phaseSummary.getPhase3Time()));
                        transition1TimeView.setText(formatDuration(phaseSummary.getTransition1Time()));
                        transition2TimeView.setText(formatDuration(phaseSummary.getTransition2Time()));
                        activityTimeView.setText(formatDuration(phaseSummary.getActivityTime()));
                        transitionTimeView.setText(formatDuration(phaseSummary.getTransitionTime()));
                        // The triathlon total is activity time plus transition time. For example,
                        // 3000 and 120 give 3120 seconds, which formatDuration renders through
                        // formatMinutes(52).
                        triathlonTimeView.setText(formatDuration(phaseSummary.getActivityTime() + phaseSummary.getTransitionTime()));

                    }
                };

        liveData[0].observe(this,observer);
    }

    /** Triggers background sync for a date range if needed. */
    public final void syncSessionHeaders(String start, String end) {
        // Starts a sync only when the service is not already running and the preference flag
        // device_info_sent_to_server is true, so repeated calendar picks do not stack service
        // starts.
        if (!DeviceUtils.isSyncServiceRunning(this) &&
                TraqPreferences.getInstance(this).getValue(
                        "device_info_sent_to_server", false)) {
            Intent intent = new Intent(this, SyncWatchDataService.class);
            intent.setAction("action_session_header_retrive");
            intent.putExtra("start_date", start);
            intent.putExtra("to_date", end);
            // From Android O (API 26), background service starts are restricted, so
            // startForegroundService is used there and startService below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(intent);
            else
                startService(intent);
        }
    }



    /**
     * Queries the day's sessions for the current sport and turns them into spinner rows. Triathlon
     * types 4 to 7 share one query, brick types 10 to 13 share another, and unknown types fall
     * back to the cycling query.
     */
    public List<SessionItem> loadSessionItems() {
        List<SessionItem> items = new ArrayList<>();
        List<ActivitySessionRef> sessions;
        switch (activityType) {
            case 0:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getCyclingSessions(serialNumber, selectedDate);
                break;
            case 1:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getRunSessions(serialNumber, selectedDate);
                break;
            case 2:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getWalkSessions(serialNumber, selectedDate);
                break;
            case 3:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getSwimmingSessions(serialNumber, selectedDate);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getTriathlonSessions(serialNumber, selectedDate);
                break;
            case 8:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getBikingSessions(serialNumber, selectedDate);
                break;
            case 9:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getHikingSessions(serialNumber, selectedDate);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getBrickSessions(serialNumber, selectedDate);
                break;
            default:
                sessions = ActivityRepository.getInstance(SessionDetailsActivity.this).getCyclingSessions(serialNumber, selectedDate);
        }
        // With no sessions the list stays empty, with no All Sessions row either, so callers see
        // size 0.
        if (sessions != null && sessions.size() > 0) {
            items.add(new SessionItem("0", "All Sessions", ActivitySite.INDOOR, null));
            // Rows are added from the last session back, each numbered by its original place.
            // Sessions a, b and c become All Sessions, Session 3 (c), Session 2 (b), Session 1
            // (a).
            for (int i = sessions.size() - 1; i >= 0; i--) {
                items.add(new SessionItem(sessions.get(i).getId(), "Session " + (i + 1), sessions.get(i).getActivitySite(), sessions.get(i).getBrickType()));
            }
        }
        return items;
    }

    /**
     * Builds the sport list for the device model from preferences; an unmatched model gives an
     * empty list. For Cardio, rows 0 to 2 are cycling, run and walk, which equal activity types 0
     * to 2, so the row lookups pass them through unchanged.
     */
    public final ArrayList<String> getSportTypes() {
        ArrayList<String> sport = new ArrayList<>();
        String deviceModelName =
                TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceModelName();
        switch (deviceModelName) {
            case "Cardio":
                sport.add(ActivityType2.CYCLING.getActivityUnit());
                sport.add(ActivityType2.RUN.getActivityUnit());
                sport.add(ActivityType2.WALK.getActivityUnit());
                break;
            case "Triathlon":
                sport.add(ActivityType2.CYCLING.getActivityUnit());
                sport.add(ActivityType2.RUN.getActivityUnit());
                sport.add(ActivityType2.WALK.getActivityUnit());
                sport.add(ActivityType2.SWIMMING.getActivityUnit());
                sport.add(ActivityType2.TRIATHLON.getActivityUnit());
                sport.add(ActivityType2.BRICK.getActivityUnit());
                break;
            case "Moto":
                sport.add(ActivityType2.RUN.getActivityUnit());
                sport.add(ActivityType2.WALK.getActivityUnit());
                sport.add(ActivityType2.BIKING.getActivityUnit());
                break;
            case "Hiking":
                sport.add(ActivityType2.RUN.getActivityUnit());
                sport.add(ActivityType2.WALK.getActivityUnit());
                sport.add(ActivityType2.HIKING.getActivityUnit());
                break;
        }
        return sport;
    }


    /** Loads the summary of the selected sessions for the day view. */
    public final void loadPeriodSummary() {
        // Day queries are by session id rather than by date, so selectedIds must already hold the
        // day's ids from selectSession.
        switch (activityType) {
            case 0:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getCyclingSummary(
                                serialNumber, selectedIds);
                break;
            case 1:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getRunSummary(
                                serialNumber, selectedIds);
                break;
            case 2:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getWalkSummary(
                                serialNumber, selectedIds);
                break;
            case 3:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getSwimmingSummary(
                                serialNumber, selectedIds);
                break;
            case 10:
            case 4:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportSummary(
                                serialNumber, selectedIds);
                break;
            case 5:
            case 11:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportSwimmingSummary(
                                serialNumber, selectedIds);
                break;
            case 6:
            case 12:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportCyclingSummary(
                                serialNumber, selectedIds);
                break;
            case 7:
            case 13:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportRunSummary(
                                serialNumber, selectedIds);
                break;
            case 8:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getBikingSummary(
                                serialNumber, selectedIds);
                break;
            case 9:
                periodData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getHikingSummary(
                                serialNumber, selectedIds);
                break;
        }

        Observer<ActivityPeriodSummary> observer =
                new Observer<ActivityPeriodSummary>() {
            @Override
            public void onChanged(ActivityPeriodSummary periodSummary) {
                // A null summary leaves the previous values on screen.
                if (periodSummary != null) {

                    avgHrView.setText(periodSummary.getAvgHeartRate() + " " + getResources().getString(R.string.bpm_small));

                    calsView.setText(DateUtils.formatDecimal(periodSummary.getCalories()));
                    minutesView.setText(DateUtils.formatMinutes((int) periodSummary.getTotalTime()));


                    swimmingStrokesView.setText(String.valueOf(periodSummary.getStrokes()));
                    triathlonStrokesView.setText(String.valueOf(periodSummary.getStrokes()));

                    // Short swims are shown in metres: a distance of 0.45 for type 3, 5 or 11 is
                    // shown as 450 with the metre label. Values of 1.0 and above keep the km
                    // label.
                    if (periodSummary.getDistance() < 1.0f && (activityType == 3 || activityType == 5 || activityType == 11)) {

                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance() * 1000) + " " + getResources().getString(R.string.m_small));


                    } else {
                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance()) + " " + getResources().getString(R.string.km_small));

                    }

                    // Speed and pace use active time, and fall back to total time when active time
                    // is null or zero.
                    Float duration = periodSummary.getActiveTime();
                    if (duration == null || duration == 0) {
                        duration = periodSummary.getTotalTime();
                    }

                    switch (activityType) {
                        case 0:
                        case 6:
                        case 12:
                            // The getAvgPower value feeds avgPowerView and the getAvgCadence value
                            // feeds avgCadenceView; each is shown as 0 when null.
                            Float averageCadence = periodSummary.getAvgPower();
                            if (averageCadence == null) {
                                averageCadence = 0.0f;
                            }
                            avgPowerView.setText(String.valueOf(averageCadence));

                            Integer averagePower = periodSummary.getAvgCadence();
                            if (averagePower == null) {
                                averagePower = 0;
                            }
                            avgCadenceView.setText(String.valueOf(averagePower));

                            float speedValue2;

                            // A single session uses its recorded average speed. Several sessions
                            // get distance divided by duration/60, so a distance of 12 over a
                            // duration of 40 gives 12/(40/60) = 18.
                            if (periodSummary.getSessionCount() <= 1)
                                speedValue2 = periodSummary.getAvgSpeed();
                            else
                                speedValue2 = (periodSummary.getDistance()) / (duration / 60);

                            // Zero distance over zero duration gives NaN, which is shown as 0.
                            if (Float.isNaN(speedValue2)) {
                                speedValue2 = 0.0f;
                            }

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue2) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);

                            break;
                        case 9:
                        case 2:

                            String avgPace;

                            // For several sessions, pace comes from duration times 60 and the
                            // total distance; a single session formats its stored average speed
                            // instead.
                            if (periodSummary.getSessionCount() > 1)
                                avgPace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60.0), periodSummary.getDistance());
                            else
                                avgPace = DeviceUtils.formatPace(SessionDetailsActivity.this, periodSummary.getAvgSpeed());
                            avgPaceView.setText(avgPace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            Integer steps = periodSummary.getTotalSteps();
                            if (steps == null) {
                                steps = 0;
                            }
                            totalStepsView.setText(String.valueOf(steps));

                            break;
                        case 1:
                        case 7:
                        case 13:

                            String pace;

                            if (periodSummary.getSessionCount() > 1)
                                pace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60.0), periodSummary.getDistance());
                            else
                                pace = DeviceUtils.formatPace(SessionDetailsActivity.this, periodSummary.getAvgSpeed());
                            avgPaceView.setText(pace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            break;

                        // The remaining types, 3, 4, 5, 8, 10 and 11, compute speed the same way
                        // as cycling and also fill the steps view.
                        default:

                            float speedValue;

                            if (periodSummary.getSessionCount() <= 1)
                                speedValue = periodSummary.getAvgSpeed();
                            else
                                speedValue = (periodSummary.getDistance()) / (duration / 60);

                            if (Float.isNaN(speedValue)) {
                                speedValue = 0.0f;
                            }
                            Integer strokes = periodSummary.getTotalSteps();
                            if (strokes == null) {
                                strokes = 0;
                            }
                            totalStepsView.setText(String.valueOf(strokes));

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);

                            break;

                    }


                    // Parameter 11 replaces the chart pager with the time panel, labelled with the
                    // selected day.
                    if (parameter == 11) {


                        dateView.setText(ChartDateUtils.formatDateShort(selectedDate));
                        parameterView.setText(R.string.time_camel_case);

                        pager.setVisibility(GONE);
                        activityTimeLayout.setVisibility(VISIBLE);

                        // For overall triathlon, the panel shows phase splits when the day has one
                        // session or a specific session is picked; otherwise it shows total and
                        // active time.
                        if (activityType == 4 &&sessionItems.size() <= 2) {

                            transitionLayout.setVisibility(VISIBLE);
                            activeTimeLayout.setVisibility(GONE);
                            loadPhaseSummary();

                        } else if(activityType == 4 && selectedSessionIndex>0){

                            transitionLayout.setVisibility(VISIBLE);
                            activeTimeLayout.setVisibility(GONE);
                            loadPhaseSummary();

                        }

                        else {


                            transitionLayout.setVisibility(GONE);
                            activeTimeLayout.setVisibility(VISIBLE);


                            if (periodSummary.getActiveTime() != null) {

                                showTimes((float) (periodSummary.getTotalTime()), periodSummary.getActiveTime());

                            } else {

                                activeTimeView.setText("--");
                                totalTimeView.setText("--");


                            }
                        }
                    } else {
                        pager.setVisibility(VISIBLE);
                        activityTimeLayout.setVisibility(GONE);
                    }

                }
            }
        };

        // This activity is the lifecycle owner, so delivery stops when it is destroyed, and
        // updateLayoutForType can remove the observer on the next load.
        periodData.observe(SessionDetailsActivity.this,observer);
    }

    /** Loads the summary for the selected month. */
    public final void loadSessionSummary() {
        // Month queries take selectedMonth and selectedYear; the multisport ones also filter by
        // brickTypeCodes.
        switch (activityType) {
            case 0:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getCyclingMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
            case 1:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getRunMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
            case 2:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getWalkMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
            case 3:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getSwimmingMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
            case 4:
            case 10:

                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportMonthSummary(
                                serialNumber, selectedMonth, selectedYear, brickTypeCodes);

                break;
            case 5:
            case 11:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportSwimmingMonthSummary(
                                serialNumber, selectedMonth, selectedYear, brickTypeCodes);
                break;
            case 6:
            case 12:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportCyclingMonthSummary(
                                serialNumber, selectedMonth, selectedYear, brickTypeCodes);
                break;
            case 7:
            case 13:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportRunMonthSummary(
                                serialNumber, selectedMonth, selectedYear, brickTypeCodes);
                break;
            case 8:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getBikingMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
            case 9:
                summaryData =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getHikingMonthSummary(
                                serialNumber, selectedMonth, selectedYear);
                break;
        }

        Observer<ActivitySummary> observer = new Observer<ActivitySummary>() {
            @Override
            public void onChanged(ActivitySummary periodSummary) {
                // Follows the same display rules as the day summary, except that speed and pace
                // always come from distance and duration, with no branch on session count.
                if (periodSummary != null) {


                    avgHrView.setText(periodSummary.getAvgHeartRate() + " " + getResources().getString(R.string.bpm_small));
                    calsView.setText(DateUtils.formatDecimal(periodSummary.getCalories()));
                    minutesView.setText(DateUtils.formatMinutes(
                            (int) periodSummary.getTotalTime()));
                    swimmingStrokesView.setText(String.valueOf(periodSummary.getStrokes()));
                    triathlonStrokesView.setText(String.valueOf(periodSummary.getStrokes()));
                    if (periodSummary.getDistance() < 1.0f && (activityType == 3 || activityType == 5 || activityType == 11)) {

                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance() * 1000) + " " + getResources().getString(R.string.m_small));


                    } else {
                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance()) + " " + getResources().getString(R.string.km_small));

                    }


                    Float duration = periodSummary.getActiveTime();
                    if (duration == null || duration == 0) {
                        duration = periodSummary.getTotalTime();
                    }


                    switch (activityType) {

                        case 0:
                        case 6:
                        case 12:

                            Float averageCadence = periodSummary.getAvgPower();
                            if (averageCadence == null) {
                                averageCadence = 0.0f;
                            }
                            avgPowerView.setText(String.valueOf(averageCadence));

                            Integer averagePower = periodSummary.getAvgCadence();
                            if (averagePower == null) {
                                averagePower = 0;
                            }
                            avgCadenceView.setText(String.valueOf(averagePower));

                            // For example, a distance of 60 over a duration of 180 gives
                            // 60/(180/60) = 20.
                            float speedValue2 = (periodSummary.getDistance()) / (duration / 60);

                            if (Float.isNaN(speedValue2)) {
                                speedValue2 = 0.0f;
                            }

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue2) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);

                            break;
                        case 9:
                        case 2:


                            // Month pace always uses duration times 60 and distance, whatever the
                            // session count.
                            String avgPace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60), periodSummary.getDistance());
                            avgPaceView.setText(avgPace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            Integer steps = periodSummary.getTotalSteps();
                            if (steps == null) {
                                steps = 0;
                            }
                            totalStepsView.setText(String.valueOf(steps));

                            break;
                        case 1:
                        case 7:
                        case 13:

                            String pace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60), periodSummary.getDistance());
                            avgPaceView.setText(pace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            break;

                        default:

                            float speedValue = (periodSummary.getDistance()) / (duration / 60);

                            if (Float.isNaN(speedValue)) {
                                speedValue = 0.0f;
                            }

                            Integer strokes = periodSummary.getTotalSteps();
                            if (strokes == null) {
                                strokes = 0;
                            }
                            totalStepsView.setText(String.valueOf(strokes));

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);


                            break;

                    }


                    // The time panel is labelled with the parsed month and year. Phase splits are
                    // not used for month totals, so transitionLayout is hidden.
                    if (parameter == 11) {

                        activityTimeLayout.setVisibility(VISIBLE);
                        pager.setVisibility(GONE);
                        dateView.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(selectedMonth), Integer.parseInt(selectedYear)));
                        parameterView.setText(R.string.time_camel_case);

                        if (periodSummary.getActiveTime() != null) {

                            showTimes((float) (periodSummary.getTotalTime()), periodSummary.getActiveTime());

                        } else {

                            activeTimeView.setText("--");
                            totalTimeView.setText("--");

                        }

                        transitionLayout.setVisibility(GONE);
                        activeTimeLayout.setVisibility(VISIBLE);

                    } else {
                        activityTimeLayout.setVisibility(GONE);
                        pager.setVisibility(VISIBLE);
                    }
                }
            }
        };

        summaryData.observe(SessionDetailsActivity.this,observer);
    }

    /** Loads the summary for the selected week. */
    public final void loadActivitySummary2() {
        // Week queries take the stored start and end dates; the multisport ones add
        // brickTypeCodes.
        switch (activityType) {
            case 0:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getCyclingWeekSummary(
                                serialNumber, weekStartDate, weekEndDate);
                break;
            case 1:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getRunWeekSummary(
                                serialNumber, weekStartDate, weekEndDate);
                break;
            case 2:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getWalkWeekSummary(
                                serialNumber, weekStartDate, weekEndDate);
                break;
            case 3:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getSwimmingWeekSummary(
                                serialNumber, weekStartDate, weekEndDate);
                break;
            case 4:
            case 10:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportWeekSummary(
                                serialNumber, weekStartDate, weekEndDate, brickTypeCodes);
                break;
            case 5:
            case 11:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportSwimmingWeekSummary(
                                serialNumber, weekStartDate, weekEndDate, brickTypeCodes);
                break;
            case 6:
            case 12:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportCyclingWeekSummary(
                                serialNumber, weekStartDate, weekEndDate, brickTypeCodes);
                break;
            case 7:
            case 13:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getMultisportRunWeekSummary(
                                serialNumber, weekStartDate, weekEndDate, brickTypeCodes);
                break;
            case 8:
                summary2Data =
                        ActivityRepository.getInstance(SessionDetailsActivity.this).getBikingWeekSummary(
                                serialNumber, weekStartDate, weekEndDate);
                break;
            case 9:
                summary2Data = ActivityRepository.getInstance(SessionDetailsActivity.this).getHikingWeekSummary(
                        serialNumber, weekStartDate, weekEndDate);
                break;
        }

        Observer observer = new Observer<ActivitySummary2>() {
            @Override
            public void onChanged(ActivitySummary2 periodSummary) {
                if (periodSummary != null) {

                    avgHrView.setText(periodSummary.getAvgHeartRate() + " " + getResources().getString(R.string.bpm_small));
                    calsView.setText(DateUtils.formatDecimal(periodSummary.getCalories()));

                    minutesView.setText(DateUtils.formatMinutes((int) periodSummary.getTotalTime()));

                    swimmingStrokesView.setText(String.valueOf(periodSummary.getStrokes()));
                    triathlonStrokesView.setText(String.valueOf(periodSummary.getStrokes()));
                    if (periodSummary.getDistance() < 1.0f && (activityType == 3 || activityType == 5 || activityType == 11)) {

                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance() * 1000) + " " + getResources().getString(R.string.m_small));


                    } else {

                        distanceView.setText(DateUtils.formatDecimal(periodSummary.getDistance()) + " " + getResources().getString(R.string.km_small));

                    }

                    Float duration = periodSummary.getActiveTime();
                    if (duration == null || duration == 0) {
                        duration = periodSummary.getTotalTime();
                    }

                    switch (activityType) {


                        case 0:
                        case 6:
                        case 12:

                            Float averageCadence = periodSummary.getAvgPower();
                            if (averageCadence == null) {
                                averageCadence = 0.0f;
                            }
                            avgPowerView.setText(String.valueOf(averageCadence));

                            Integer averagePower = periodSummary.getAvgCadence();
                            if (averagePower == null) {
                                averagePower = 0;
                            }
                            avgCadenceView.setText(String.valueOf(averagePower));

                            // Speed is distance over duration/60 for every week total, as in the
                            // month loader.
                            Float speedValue2 = (periodSummary.getDistance()) / (duration / 60);

                            if (Float.isNaN(speedValue2)) {
                                speedValue2 = 0.0f;
                            }

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue2) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);

                            break;
                        case 9:
                        case 2:

                            String avgPace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60), periodSummary.getDistance());
                            avgPaceView.setText(avgPace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            Integer steps = periodSummary.getTotalSteps();
                            if (steps == null) {
                                steps = 0;
                            }
                            totalStepsView.setText(String.valueOf(steps));

                            break;
                        case 1:
                        case 7:
                        case 13:

                            String pace = DeviceUtils.formatPaceFromDistance(SessionDetailsActivity.this, (float) (duration * 60), periodSummary.getDistance());
                            avgPaceView.setText(pace + getResources().getString(R.string.km));
                            avgPaceUnitView.setText(R.string.avg_pace);

                            break;

                        default:

                            Float speedValue = (periodSummary.getDistance()) / (duration / 60);

                            if (Float.isNaN(speedValue)) {
                                speedValue = 0.0f;
                            }

                            Integer strokes = periodSummary.getTotalSteps();
                            if (strokes == null) {
                                strokes = 0;
                            }
                            totalStepsView.setText(String.valueOf(strokes));

                            avgPaceView.setText(DateUtils.formatDecimal(speedValue) + " " + getResources().getString(R.string.kmph_small));
                            avgPaceUnitView.setText(R.string.avg_speed);

                            break;

                    }

                    if (parameter == 11) {
                        // The time panel is labelled with the week's date range.
                        dateView.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                        parameterView.setText(R.string.time_camel_case);
                        activityTimeLayout.setVisibility(VISIBLE);
                        pager.setVisibility(GONE);

                        if (periodSummary.getActiveTime() != null) {
                            showTimes((float) (periodSummary.getTotalTime()), periodSummary.getActiveTime());
                        } else {
                            // Without active time this formats a total of 0 and shows "--" for
                            // active time, while the day and month loaders set both to "--".
                            showTimes(0.0f, 0.0f);
                        }

                        transitionLayout.setVisibility(GONE);
                        activeTimeLayout.setVisibility(VISIBLE);

                    } else {
                        activityTimeLayout.setVisibility(GONE);
                        pager.setVisibility(VISIBLE);
                    }
                }
            }
        };

        summary2Data.observe(SessionDetailsActivity.this,observer);
    }

    /**
     * Handles all three spinners, told apart by view id. The session spinner does its refresh
     * inside its own case; the sport and leg spinners fall through to the rebuild at the end.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.session_spinner:
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.SELECT_SESSION.toString(), ButtonName.SESSION_SELECTION.toString());

                // The row is stored before selectSession, which reads it through
                // updateTriathlonSpinner to choose leg names for a specific brick session.
                selectedSessionIndex = position;
                selectSession(position);
                // When the triathlon spinner is shown and not on its first row, it is reset instead
                // of refreshing here. The reset fires onItemSelected for the triathlon spinner, and
                // that call rebuilds the pager and layout at the end of the method, so refreshing
                // here as well would do the work twice. A hidden spinner reports no selection, so
                // then the pager and layout are rebuilt here.
                if (triathlonTypeAdapter != null && triathlonSpinner.getVisibility() == View.VISIBLE && triathlonSpinner.getSelectedItemPosition() != 0) {
                    triathlonSpinner.setSelection(0);
                } else {
                    setupPager(page);
                    updateLayoutForType();

                }
                break;
            case R.id.spinner:
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.ACTIVITY_DETAIL.toString(), ButtonName.ACTIVITY_SELECTION.toString());

                String device = TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceModelName();

                // A new sport always opens on the distance chart.
                parameter = 0;
                // The spinner row becomes activityType through its index in all_sessions.
                activityType = mapSportPosition(position);

                reloadSessionItems();
                // The first callback comes from the selection refreshSpinners makes at start-up,
                // and it keeps the session picked from the intent. Later sport changes start at
                // All Sessions.
                if (!initialSpinnerPending) {
                    selectSession(0);
                    sessionSpinner.setSelection(0);
                } else {
                    initialSpinnerPending = false;
                    selectSession(selectedSessionIndex);
                }
                // Reset to the All Sessions row once the selection above has been applied.
                selectedSessionIndex = 0;

                // The week and month pages offer no per-session laps or map.
                if (page == 2 || page == 1) {
                    setLapsVisibility(View.GONE);
                    locationButton.setVisibility(GONE);
                }
                break;
            case R.id.triathlon_spinner:
                parameter = 0;
                DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.TRIATHLON_ACTIVITY_TYPE_SELECTION.toString(), ButtonName.TRIATHLON_ACTIVITY_SELECTION.toString());

                // Row 0 is the overall entry. The sport spinner's row is passed through
                // findTypePosition, which for the Triathlon model returns 4 only for row 4,
                // TRIATHLON in getSportTypes. Row 4 then gives type 4, and any other row gives
                // brick type 10. For row 4 the call also resets brickTypeCodes.
                if (position == 0) {

                    int s=findTypePosition(activitySpinner.getSelectedItemPosition(), getSportTypes());
                    if (s == 4) {
                        activityType = 4;
                    } else {
                        activityType = 10;
                    }
                    // The map button stays hidden for overall triathlon and brick.
                    locationButton.setVisibility(View.GONE);
                } else {

                    // Other rows name a leg. The row text from getTriathlonTypes is matched
                    // against RUN, CYCLING and SWIMMING, giving legs 7, 6, 5 for triathlon or 13,
                    // 12, 11 for brick. Text that matches none of them leaves activityType
                    // unchanged.
                    ArrayList<String> triathlonTypes = getTriathlonTypes();
                    int m=findTypePosition(activitySpinner.getSelectedItemPosition(), getSportTypes());
                    if (m == 4) {
                        if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.RUN.getActivityUnit())) {
                            activityType = 7;
                        } else if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.CYCLING.getActivityUnit())) {
                            activityType = 6;
                        } else if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.SWIMMING.getActivityUnit())) {
                            activityType = 5;
                        }

                    } else {

                        if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.RUN.getActivityUnit())) {
                            activityType = 13;
                        } else if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.CYCLING.getActivityUnit())) {
                            activityType = 12;
                        } else if (triathlonTypes.get(position).equalsIgnoreCase(ActivityType2.SWIMMING.getActivityUnit())) {
                            activityType = 11;
                        }

                    }
                    // A leg type may show the map button when the session is outdoor.
                    updateActivityButton();


                }
                break;
        }

        // Sport and leg changes rebuild the pager and layout here, after activityType and
        // parameter hold their final values.
        if (parent.getId() != R.id.session_spinner) {
            setupPager(page);
            updateLayoutForType();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Finds every view, sets the default ranges, applies the intent extras, then builds the
     * spinners. refreshSpinners comes last because it, and the callbacks it triggers, use these
     * views and fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_details);
        DeviceUtils.sendOpenScreenEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.ACTIVITY_DETAIL_SCREEN.toString());

        serialNumber = TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceSerialNumber();

        activitySpinner = findViewById(R.id.spinner);
        pager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tablayout);
        distanceSelector = findViewById(R.id.distance_selector);
        avgHrSelector = findViewById(R.id.avg_hr_selector);
        avgPaceSelector = findViewById(R.id.avg_pace_selector);
        cadenceSelector = findViewById(R.id.cadence_selector);
        timeSelector = findViewById(R.id.time_selector);
        powerSelector = findViewById(R.id.power_selector);
        stepsSelector = findViewById(R.id.steps_selector);
        elevationSelector = findViewById(R.id.elevation_selector);
        altitudeSelector = findViewById(R.id.altitude_selector);
        distanceView = (TextView) findViewById(R.id.distance);
        avgHrView = (TextView) findViewById(R.id.avg_hr);
        avgPaceView = (TextView) findViewById(R.id.avg_pace);
        avgPaceUnitView = (TextView) findViewById(R.id.avg_pace_unit);
        swimmingStrokesView = (TextView) findViewById(R.id.activity_swimming_strokes);
        triathlonStrokesView = (TextView) findViewById(R.id.activity_triathlon_strokes);
        avgCadenceView = findViewById(R.id.avg_cadence);
        avgPowerView = (TextView) findViewById(R.id.avg_power);
        totalStepsView = findViewById(R.id.total_steps);
        swimmingStrokesLayout = findViewById(R.id.swimming_strokes_layout);
        triathlonStrokesLayout = findViewById(R.id.triathlon_strokes_layout);
        caloriesLayout = findViewById(R.id.calories_layout);
        powerElevationLayout=findViewById(R.id.power_elevation_layout);
        powerLayout = findViewById(R.id.power_layout);
        cadenceLayout = findViewById(R.id.cadence_layout);
        stepsLayout = findViewById(R.id.steps_layout);
        avgHrLayout = findViewById(R.id.avg_hr_layout);
        altitudeLayout = findViewById(R.id.altitude_layout);
        elevationLayout = findViewById(R.id.elevation_layout);
        calsView = (TextView) findViewById(R.id.cals);
        minutesView = (TextView) findViewById(R.id.minutes);
        locationButton = (ImageButton) findViewById(R.id.location_button);
        lapsButton = (ImageButton) findViewById(R.id.btn_laps);

        transitionLayout = findViewById(R.id.rl_transition);
        activeTimeLayout = findViewById(R.id.rl_active_time);
        TextView txtPhase1 = findViewById(R.id.txt_phase_1);
        TextView txtPhase2 = findViewById(R.id.txt_phase_2);
        TextView txtPhase3 = findViewById(R.id.txt_phase_3);
        phase1TimeView = findViewById(R.id.txt_phase_1_time);
        phase2TimeView = findViewById(R.id.txt_phase_2_time);
        phase3TimeView = findViewById(R.id.txt_phase_3_time);
        transition1TimeView = findViewById(R.id.txt_transition1_time);
        transition2TimeView = findViewById(R.id.txt_transition2_time);
        activityTimeView = findViewById(R.id.txt_activity_time);
        transitionTimeView = findViewById(R.id.txt_transition_time);
        TextView triathlonView = findViewById(R.id.txt_triathlon_type);
        triathlonTimeView = findViewById(R.id.txt_triathlon_time);
        totalTimeView = findViewById(R.id.txt_total_time);
        activeTimeView = findViewById(R.id.txt_active_time);

        activityTimeLayout = findViewById(R.id.activity_time_layout);
        activityTimeLayout.setVisibility(GONE);


        parameterView = (TextView) findViewById(R.id.parameter);
        dateView = (TextView) findViewById(R.id.date);

        // Defaults are today for the day view, the seven days ending today for the week view, and
        // the current month and year.
        selectedDate = ChartDateUtils.getTodayDate();
        weekStartDate = ChartDateUtils.getDateSixDaysAgo();
        weekEndDate = ChartDateUtils.getTodayDate();
        selectedMonth = ChartDateUtils.getCurrentMonth();
        selectedYear = ChartDateUtils.getCurrentYear();
        selectedIds = new ArrayList<>();
        brickTypeCodes = new ArrayList<>();
        initialSpinnerPending = true;

        // Bundle.getInt returns 0 for a missing key, so a 0 value is treated as absent and the
        // defaults stay; those defaults are also 0.
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            if (bundle.getInt("activity") != 0)
                activityType = bundle.getInt("activity");
            if (bundle.getInt("page") != 0)
                page = bundle.getInt("page");
            if (bundle.getInt("parameter") != 0)
                parameter = bundle.getInt("parameter");
            if (bundle.getString("day_date") != null)
                selectedDate = bundle.getString("day_date");
            // The given session id is selected in advance, both in selectedIds and, through
            // refreshSpinners, in the session spinner.
            if (bundle.get("activity_summary_id") != null) {
                activitySummaryId = bundle.getString("activity_summary_id");
                selectedIds.add(activitySummaryId);
            }
        }

        // Both spinners must be found before refreshSpinners, which uses them.
        triathlonSpinner = (Spinner) findViewById(R.id.triathlon_spinner);
        sessionSpinner = (Spinner) findViewById(R.id.session_spinner);
        pager.setPagingEnabled(false);
        refreshSpinners(activityType);
    }

    /**
     * Each metric handler sets its parameter code, pushes it into the pager, shows the pager over
     * the time panel and marks its selector. parameter must be set before setupPager, which copies
     * it into the adapter.
     */
    public void onDistanceClicked(View v) {
        parameter = 0;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showDistanceSelector();
    }


    /**
     * Altitude is code 9. It is kept only on the day page; updateLayoutForType turns it back into
     * distance on the week and month pages.
     */
    public void onAltitudeClicked(View v) {
        parameter = 9;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showAltitudeSelector();
    }

    /**
     * Heart rate is code 1, which updateLayoutForType maps back to showAvgHrSelector on later
     * relayouts.
     */
    public void onAvgHRClicked(View v) {
        parameter = 1;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showAvgHrSelector();
    }

    /**
     * Pace is code 6; the loaders still decide per sport whether avgPaceView shows pace or speed.
     */
    public void onAvgPaceClicked(View v) {
        parameter = 6;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showAvgPaceSelector();
    }

    /**
     * Elevation is code 10. Like altitude, it falls back to distance on the week and month pages.
     */
    public void onElevationClicked(View v) {
        parameter = 10;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showElevationSelector();
    }

    /**
     * Cadence is code 7; its stat block is visible only for cycling types 0, 6 and 12.
     */
    public void onCadenceClicked(View v) {
        parameter = 7;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showCadenceSelector();
    }

    /**
     * Power is code 8, shown with the same cycling types as cadence.
     */
    public void onPowerClicked(View v) {
        parameter = 8;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showPowerSelector();
    }

    /**
     * Steps are code 3; the steps block is visible only for walking, type 2.
     */
    public void onStepsClicked(View v) {
        parameter = 3;
        setupPager(page);
        pager.setVisibility(VISIBLE);
        activityTimeLayout.setVisibility(GONE);
        showStepsSelector();
    }

    /**
     * Here the pager and layout are refreshed first, while parameter still holds its previous
     * code. parameter 11 is stored afterwards and the time panel is shown; the loaders' observers
     * read parameter when they run to decide whether to fill the panel.
     */
    public void onTimeClicked(View v) {
        setupPager(page);
        updateLayoutForType();
        parameter = 11;
        activityTimeLayout.setVisibility(VISIBLE);
        showTimeSelector();
    }

    public void onBackButtonClicked(View v) {
        DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(),UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(),ButtonName.TOP_BACK_BUTTON.toString());
        onBackPressed();
    }

    /**
     * overridePendingTransition right after finish sets the exit animation for this close.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.move_left_in_activity, R.anim.move_right_out_activity);
    }

    /**
     * Collects the ids of the chosen session, or of all sessions for position 0,
     * and updates the location and lap buttons.
     */
    public final void selectSession(int position) {

        selectedIds.clear();

        // Leg choices are refreshed first because brick leg names depend on the selected session.
        updateTriathlonSpinner();

        if (position != 0) {

            if (sessionItems != null && sessionItems.size() > 0) {
                selectedIds.add(sessionItems.get(position).getId());
            }
            if (sessionItems.get(position).getActivitySite() == ActivitySite.OUTDOOR && activityType != 10 && activityType != 4) {
                locationButton.setVisibility(View.VISIBLE);
            } else {
                locationButton.setVisibility(View.GONE);
            }
            // Laps are offered for single sessions of types 0, 1 and 2 only, and still depend on
            // the firmware check in setLapsVisibility.
            if(activityType==2 || activityType==1 || activityType==0){

                setLapsVisibility(View.VISIBLE);
            }
            else {

                setLapsVisibility(View.GONE);

            }

        } else {

            // Exactly one session: the spinner is hidden because All Sessions and that session are
            // the same data, and the map button follows that session's site.
            if (sessionItems.size() > 0 && sessionItems.size() <= 2) {

                sessionSpinner.setVisibility(View.GONE);
                setLapsVisibility(View.VISIBLE);



                if (sessionItems.get(1).getActivitySite() == ActivitySite.OUTDOOR && activityType != 10 && activityType != 4) {
                    locationButton.setVisibility(View.VISIBLE);
                } else {
                    locationButton.setVisibility(View.GONE);
                }
                setLapsVisibility(View.VISIBLE);


            } else {
                locationButton.setVisibility(View.GONE);
               setLapsVisibility(View.GONE);
            }

            // Every row id is added, including "0" from the All Sessions row.
            for (SessionItem sessionItem : sessionItems
                    ) {

                selectedIds.add(sessionItem.getId());
            }

        }
    }


    /**
     * Opens the calendar screen in the mode for the current page. Each mode has its own request
     * code, so onActivityResult can apply the chosen day, week or month.
     */
    public void onCalendarClicked(View view) {
        DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(), UiAction.OPEN_CALENDAR.toString(), ButtonName.CALENDAR_BUTTON.toString());
        Intent intent;
        switch (page) {
            case 0:
                intent = new Intent(SessionDetailsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.SELECTION_TYPE, "DATE");
                intent.putExtra("date_format", "yyyy-MM-dd");
                startActivityForResult(intent, dateRequestCode);
                break;
            case 1:
                intent = new Intent(SessionDetailsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.SELECTION_TYPE, "WEEK");
                intent.putExtra("date_format", "yyyy-MM-dd");
                startActivityForResult(intent, weekRequestCode);
                break;
            case 2:
                intent = new Intent(SessionDetailsActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra(IntentKeys.SELECTION_TYPE, "MONTH");
                intent.putExtra("is_months_selection", true);
                intent.putExtra("date_format", "yyyy-MM-dd");
                startActivityForResult(intent, monthRequestCode);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 7 is applied; any other result leaves the state unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == dateRequestCode && resultCode == 7) {
            selectedDate = data.getExtras().getString("DATE");
            // Reset triathlon and brick sub-types to their overall type when the date changes
            if (activityType == 6 || activityType == 5 || activityType == 7) {
                activityType = 4;
            }
            if (activityType == 12 || activityType == 11 || activityType == 13) {
                activityType = 10;
            }
            // A date change rebuilds everything for the day: spinners, session rows, All Sessions
            // ids, layout and pager. It then asks the sync service for that day.
            refreshSpinners(activityType);
            reloadSessionItems();
            selectSession(0);
            updateLayoutForType();
            triathlonSpinner.setSelection(0);
            selectedSessionIndex = 0;
            sessionSpinner.setSelection(0);
            setupPager(page);
            syncSessionHeaders(selectedDate, selectedDate);
        } else if (requestCode == weekRequestCode && resultCode == 7) {
            // A week change needs no session reload, because week queries use the date range
            // rather than session ids.
            weekStartDate = data.getExtras().getString("SELECTED_WEEK_START_DATE");
            weekEndDate = data.getExtras().getString("SELECTED_WEEK_END_DATE");
            selectedSessionIndex = 0;
            triathlonSpinner.setSelection(0);
            sessionSpinner.setSelection(0);
            updateLayoutForType();
            setupPager(page);
            syncSessionHeaders(weekStartDate, weekEndDate);
        } else if (requestCode == monthRequestCode && resultCode == 7) {
            selectedMonth = data.getExtras().getString("SELECTED_MONTH");
            selectedYear = data.getExtras().getString("SELECTED_YEAR");

            // Builds the month bounds. Calendar months start at 0, so month "3" becomes
            // Calendar.MONTH 2, and the end day comes from getDaysInMonth. Only the yyyy-MM-dd
            // part is formatted, so the time of day taken from now does not matter.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.YEAR, Integer.parseInt(selectedYear));
            cal.set(Calendar.MONTH, Integer.parseInt(selectedMonth) - 1);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            Date startDate = cal.getTime();

            Calendar endCal = Calendar.getInstance();
            endCal.set(Calendar.YEAR, Integer.parseInt(selectedYear));
            endCal.set(Calendar.MONTH, Integer.parseInt(selectedMonth) - 1);
            endCal.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth)));
            Date endDate = endCal.getTime();

            selectedSessionIndex = 0;
            triathlonSpinner.setSelection(0);
            sessionSpinner.setSelection(0);
            updateLayoutForType();
            setupPager(page);
            syncSessionHeaders(DateUtils.formatDate(startDate, "yyyy-MM-dd"), DateUtils.formatDate(endDate, "yyyy-MM-dd"));
        }
    }


    /**
     * Turns a sport spinner row into activityType by taking that row's text from the model's
     * session_types array and finding it in all_sessions. Cardio keeps the row unchanged, an
     * unknown model gives 0, and a string missing from all_sessions gives -1 from indexOf.
     */
    public final int mapSportPosition(int pos) {
        String device =
                TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceModelName();

        switch (device) {


            case "Cardio":
                break;

            case "Triathlon":
                String[] triathlonTypes = getResources().getStringArray(R.array.session_types_triathlon);
                String[] allTypes1 = getResources().getStringArray(R.array.all_sessions);
                ArrayList<String> arrayListTypes = new ArrayList<>(Arrays.asList(allTypes1));
                ArrayList<String> arrayListTriathlon = new ArrayList<>(Arrays.asList(triathlonTypes));
                int foundPos1 = arrayListTypes.indexOf(arrayListTriathlon.get(pos));
                pos = foundPos1;
                break;

            case "Moto":
                String[] motoTypes = getResources().getStringArray(R.array.session_types_biking);
                String[] allTypes3 = getResources().getStringArray(R.array.all_sessions);
                arrayListTypes = new ArrayList<>(Arrays.asList(allTypes3));
                ArrayList<String> arrayListMoto = new ArrayList<>(Arrays.asList(motoTypes));
                int foundPos3 = arrayListTypes.indexOf(arrayListMoto.get(pos));
                pos = foundPos3;
                break;
            case "Hiking":
                String[] hikingTypes = getResources().getStringArray(R.array.session_types_hiking);
                String[] allTypes2 = getResources().getStringArray(R.array.all_sessions);
                arrayListTypes = new ArrayList<>(Arrays.asList(allTypes2));
                ArrayList<String> arrayListHiking = new ArrayList<>(Arrays.asList(hikingTypes));
                int foundPos2 = arrayListTypes.indexOf(arrayListHiking.get(pos));
                pos = foundPos2;

                break;

            default:
                pos = 0;
                break;

        }

        return pos;
    }

    /**
     * Finds the sport spinner row for a type by looking up that sport's text in the given list,
     * the reverse of mapSportPosition. A null list falls back to all_sessions. For the Triathlon
     * model, types 4 and 10 also set brickTypeCodes and other types pass through unchanged. Moto
     * and Hiking return 0 for types they do not list.
     */
    public final int findTypePosition(int selectedType, ArrayList<String> sportTypes2) {
        int firstPosition = 0;
        if (sportTypes2 == null) {
            sportTypes2 = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.all_sessions)));
        }
        String device =
                TraqPreferences.getInstance(SessionDetailsActivity.this).getDeviceModelName();

        switch (device) {
            case "Cardio":
                firstPosition = selectedType;
                break;
            case "Triathlon":
                switch (selectedType) {
                    case 4:
                        firstPosition = sportTypes2.indexOf(ActivityType2.TRIATHLON.getActivityUnit());

                        brickTypeCodes = Arrays.asList(ActivityTypeCode.SCR.getActivityUnit(), ActivityTypeCode.SRC.getActivityUnit(), ActivityTypeCode.CSR.getActivityUnit(),
                                ActivityTypeCode.CRS.getActivityUnit(), ActivityTypeCode.RCS.getActivityUnit(), ActivityTypeCode.RSC.getActivityUnit());
                        break;
                    case 10:
                        firstPosition = sportTypes2.indexOf(ActivityType2.BRICK.getActivityUnit());
                        brickTypeCodes = Arrays.asList(ActivityTypeCode.SC.getActivityUnit(), ActivityTypeCode.SR.getActivityUnit(), ActivityTypeCode.CS.getActivityUnit(),
                                ActivityTypeCode.CR.getActivityUnit(), ActivityTypeCode.RC.getActivityUnit(), ActivityTypeCode.RS.getActivityUnit());
                        break;
                    default:
                        firstPosition = selectedType;
                        break;
                }
                break;
            case "Moto":
                switch (selectedType) {

                    case 1:
                        firstPosition = sportTypes2.indexOf(ActivityType2.RUN.getActivityUnit());

                        break;
                    case 2:
                        firstPosition = sportTypes2.indexOf(ActivityType2.WALK.getActivityUnit());

                        break;
                    case 8:
                        firstPosition = sportTypes2.indexOf(ActivityType2.BIKING.getActivityUnit());

                        break;
                }

                break;
            case "Hiking":
                switch (selectedType) {

                    case 1:
                        firstPosition = sportTypes2.indexOf(ActivityType2.RUN.getActivityUnit());
                        break;
                    case 2:
                        firstPosition = sportTypes2.indexOf(ActivityType2.WALK.getActivityUnit());
                        break;
                    case 9:
                        firstPosition = sportTypes2.indexOf(ActivityType2.HIKING.getActivityUnit());
                        break;
                }

                break;

        }

        return firstPosition;
    }

    /**
     * Formats seconds for the phase panel. Under a minute gives "00:ss sec" (5 gives "00:05 sec"),
     * and under an hour gives "m:ss m" (125 gives "2:05 m"). From 3600 up it gives whole minutes
     * through formatMinutes and drops the seconds, so 3700 becomes formatMinutes(61).
     */
    public final String formatDuration(int second) {

        int minute = second / 60;

        if (second < 60) {

            return "00:" + (second < 10 ? "0" : "") + second + " sec";


        } else if (minute < 60) {

            return minute + ":" + (second % 60 < 10 ? "0" : "") + (second % 60) + " m";


        }


        return DateUtils.formatMinutes(minute);

    }

    /**
     * Chooses the leg spinner's rows. Triathlon types use the triathlon_types array, and brick
     * types use brick_types on the week and month pages. On the day page, brick types use the legs
     * of the single or selected session, from its brick type through getMultiSportUnits, with
     * "BRICK" put first; with several sessions under All Sessions they use brick_types. Other
     * types return null.
     */
    public final ArrayList<String> getTriathlonTypes() {

        ArrayList<String> triathlonTypes = null;
        if (activityType == 4 || activityType == 7 || activityType == 6 || activityType == 5) {
            triathlonTypes =
                    new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.triathlon_types)));

        } else if (activityType == 10 || activityType == 13 || activityType == 12 || activityType == 11) {

            if (page == 2 || page == 1) {
                triathlonTypes =
                        new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.brick_types)));

            } else {

                if (sessionItems.size() > 0 && sessionItems.size() <= 2 && page == 0) {

                    triathlonTypes = new ArrayList<>(DeviceUtils.getMultiSportUnits((int) sessionItems.get(1).getBrickType()));
                    triathlonTypes.add(0, "BRICK");

                } else {

                    if (sessionItems != null && sessionItems.size() > 0 && selectedSessionIndex != 0) {

                        triathlonTypes =
                                new ArrayList<>(DeviceUtils.getMultiSportUnits(
                                        (int) sessionItems.get(selectedSessionIndex).getBrickType()));
                        triathlonTypes.add(0, "BRICK");


                    } else {

                        triathlonTypes =
                                new ArrayList<>(
                                        Arrays.asList(getResources().getStringArray(R.array.brick_types)));
                    }
                }
            }
        }
        return triathlonTypes;

    }

    /**
     * Applies getTriathlonTypes to the leg spinner, but only for types 4 to 7 and 10 to 13. The
     * adapter is created once and wires the selection listener; later calls replace its rows in
     * place, so the spinner keeps its adapter.
     */
    public final void updateTriathlonSpinner() {
        ArrayList<String> triathlonTypes = getTriathlonTypes();


        if (activityType == 10 || activityType == 4 || activityType == 6 || activityType == 7 || activityType == 5 ||
                activityType == 12 || activityType == 13 || activityType == 11) {

            if (triathlonTypeAdapter == null) {

                if (triathlonTypes != null) {
                    triathlonTypeAdapter =
                            new ArrayAdapter<String>(SessionDetailsActivity.this,
                                    R.layout.support_simple_spinner_dropdown_item, triathlonTypes) {
                                @Override
                                public View getView(int position, View convertView, ViewGroup parent) {
                                    View v = super.getView(position, convertView, parent);
                                    TextView tv = (TextView) v;
                                    tv.setTextSize(12f);

                                    return v;
                                }
                            };
                    triathlonTypeAdapter.setDropDownViewResource(R.layout.activity_listitems_layout);
                    triathlonSpinner.setAdapter(triathlonTypeAdapter);
                    triathlonSpinner.setOnItemSelectedListener(SessionDetailsActivity.this);
                } else {

                    sessionSpinner.setVisibility(View.GONE);

                }
            } else {

                // Clearing and refilling keeps the adapter's own list in step with the new rows.
                triathlonTypeAdapter.clear();
                triathlonTypeAdapter.addAll(triathlonTypes);
                triathlonTypeAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Opens the map screen only when a network connection is available; otherwise it shows a
     * toast.
     */
    public void onLocationClicked(View view) {
        DeviceUtils.sendTapEvent(ScreenName.ACTIVITY_DETAIL_SCREEN.toString(),UiAction.OPEN_MAPS_SCREEN.toString(),ButtonName.MAP_BUTTON.toString());
        if (DateUtils.isNetworkAvailable(this)) {
            openOutdoorDetails();
        } else {
            Toast.makeText(this, R.string.make_sure_your_are_connected_to_network, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passes the day, the sport and the current selectedIds. The cast holds because selectedIds is
     * the ArrayList created in onCreate.
     */
    public final void openOutdoorDetails() {
        Intent intent = new Intent(SessionDetailsActivity.this, OutdoorDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("day_date", selectedDate);
        bundle.putInt("activity", activityType);
        bundle.putSerializable("outdoor_activity_list", (Serializable) selectedIds);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Refreshes the session rows for the current sport and date. The old list is cleared first,
     * and while it is still the adapter's backing list this empties the adapter too. The new rows
     * are then copied in with clear and addAll, because the adapter keeps the list it was built
     * with.
     */
    public final void reloadSessionItems() {
        sessionItems.clear();
        sessionItems = loadSessionItems();
        updateTriathlonSpinner();
        sessionAdapter.clear();
        sessionAdapter.addAll(sessionItems);
        sessionAdapter.notifyDataSetChanged();

        // Zero or one session hides the spinner, since its only rows would be All Sessions and
        // that one session.
        if (sessionItems.size() <= 2) {
            sessionSpinner.setVisibility(View.GONE);
        } else {
            sessionSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each show...Selector makes one of the nine selector views visible and hides the other eight,
     * so exactly one metric is marked. Distance is code 0, and it is also the fallback for
     * altitude and elevation on the week and month pages.
     */
    public final void showDistanceSelector() {
        distanceSelector.setVisibility(VISIBLE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }


    /**
     * Altitude marking is set only by onAltitudeClicked; updateLayoutForType has no case for code
     * 9 and leaves it in place.
     */
    public final void showAltitudeSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(VISIBLE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Code 1, set by onAvgHRClicked and applied again by updateLayoutForType.
     */
    public final void showAvgHrSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(VISIBLE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Code 6, set by onAvgPaceClicked and applied again by updateLayoutForType.
     */
    public final void showAvgPaceSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(VISIBLE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Applies the requested visibility only when the watch firmware version from preferences,
     * parsed as a number, is at least 3.047. Below that the laps button is always hidden, so
     * VISIBLE requests have no effect.
     */
    public final void setLapsVisibility(int visibility){

        if(Double.parseDouble(WatchDeviceInfo.getInstanceFromPreferences(SessionDetailsActivity.this).getFirmwareVersion())>=3.047 ){

            lapsButton.setVisibility(visibility);
        }
        else {
            lapsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Code 7, set by onCadenceClicked and applied again by updateLayoutForType.
     */
    public final void showCadenceSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(VISIBLE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Elevation marking is set only by onElevationClicked; updateLayoutForType has no case for
     * code 10.
     */
    public final void showElevationSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(VISIBLE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Code 8, set by onPowerClicked and applied again by updateLayoutForType.
     */
    public final void showPowerSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(VISIBLE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Code 3, set by onStepsClicked and applied again by updateLayoutForType.
     */
    public final void showStepsSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(VISIBLE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(GONE);
    }

    /**
     * Code 11. onTimeClicked calls it after the pager and layout refresh, and updateLayoutForType
     * applies it again later.
     */
    public final void showTimeSelector() {
        distanceSelector.setVisibility(GONE);
        avgPaceSelector.setVisibility(GONE);
        avgHrSelector.setVisibility(GONE);
        cadenceSelector.setVisibility(GONE);
        powerSelector.setVisibility(GONE);
        stepsSelector.setVisibility(GONE);
        altitudeSelector.setVisibility(GONE);
        elevationSelector.setVisibility(GONE);
        timeSelector.setVisibility(VISIBLE);
    }


    /**
     * Opens the lap screen for one session: the lone session at row 1 when the day has exactly
     * one, otherwise the row held in selectedSessionIndex.
     */
    public void onLapIconClicked(View view) {
        Intent intent1 = new Intent(SessionDetailsActivity.this, LapActivity.class);
        intent1.putExtra("activityType", activityType);
        intent1.putExtra("serialNumber", serialNumber);

        if(sessionItems.size()>0 && sessionItems.size()<=2){
            intent1.putExtra("activityID",sessionItems.get(1).getId());
        }
        else {
            intent1.putExtra("activityID",sessionItems.get(selectedSessionIndex).getId());
        }


        startActivity(intent1);

    }
}

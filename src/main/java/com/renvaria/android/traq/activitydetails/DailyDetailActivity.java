/*
 * Shows one activity metric (distance, heart rate, calories, steps or swim strokes) for a chosen
 * day, week or month, with the metric picked in a spinner and the period in tabs above a pager.
 * Two ints, activityType and periodType, and a set of date strings hold the current selection.
 * Every change of spinner, tab or calendar result ends in removeAllObservers, which detaches the
 * old LiveData observers, may start a background sync for the range, shows the matching panel and
 * subscribes to a fresh repository query. Each query's observer passes its summary to one show
 * method, which fills the text views. That method also uses the device model name stored in
 * preferences to decide which per-sport rows appear and which sports count toward the total.
 */
package com.renvaria.android.traq.activitydetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.utils.BaseActivity;
import com.renvaria.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.caldalia.calendar.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActivityPagerAdapter;
import unnamed.AnalyticsProperty;
import unnamed.ButtonName;
import unnamed.CaloriesSummary;
import unnamed.ChartDateUtils;
import unnamed.DailyHeartRateSummary;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.DistanceSummary;
import unnamed.GoalRepository;
import unnamed.IntentKeys;
import unnamed.MessageLog;
import unnamed.ScreenName;
import unnamed.StepsSummary;
import unnamed.StrokesSummary;
import unnamed.TraqPreferences;
import unnamed.UiAction;

/**
 * The activity is its own spinner and pager listener, so both the metric choice and the period
 * page report back here and share the same fields.
 */
public class DailyDetailActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ViewPager.OnPageChangeListener {

    public LinearLayout distanceDetailLayout;
    public ConstraintLayout hrmDetailLayout;
    public LinearLayout caloriesDetailLayout;
    public LinearLayout stepsDetailLayout;
    public ConstraintLayout strokesDetailLayout;
    public ConstraintLayout dayTotalStepsLayout;
    public Spinner activitySpinner;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public ActivityPagerAdapter pagerAdapter;
    public ConstraintLayout distanceAverageLayout;
    public ConstraintLayout stepsAverageLayout;
    /**
     * Index of the chosen metric, matching the spinner position as the switch in
     * removeAllObservers reads it: 0 distance, 1 heart rate, 2 calories, 3 steps, 4 strokes. Any
     * other value falls to that switch's default branch.
     */
    public int activityType = 0;
    /**
     * 0 day, 1 week, 2 month. This also serves as the pager page index: onPageSelected stores the
     * page number here, and setupPager opens this page.
     */
    public int periodType = 0;
    public ConstraintLayout totalStepsLayout;
    public TextView caloriesTimeView;
    public TextView caloriesCyclingView;
    public TextView caloriesRunningView;
    public TextView caloriesWalkingView;
    public TextView caloriesSwimmingView;
    public TextView caloriesHikingView;
    public LinearLayout swimmingCaloriesLayout;
    public LinearLayout swimmingDistanceLayout;
    /**
     * Request codes for the calendar screen, one per period, so onActivityResult knows which date
     * fields to overwrite. They must stay distinct from each other.
     */
    public int dateRequestCode = 1;
    public int weekRequestCode = 2;
    public int monthRequestCode = 3;
    /**
     * The selection's dates are kept as strings: by default today and a week ending today, and
     * calendar results replace them. month and year are passed to Integer.parseInt wherever they
     * are shown or used for day counts, so they must hold digits only.
     */
    public String dayDate;
    public String weekEndDate;
    public String weekStartDate;
    public String month;
    public String year;
    public Context context;
    /**
     * The device serial number from preferences, passed as the key to every repository query
     * below.
     */
    public String accountKey;
    public ConstraintLayout bikingDistanceLayout;
    public ConstraintLayout cyclingDistanceLayout;
    public ConstraintLayout hikingDistanceLayout;
    public ConstraintLayout caloriesCycleLayout;
    public ConstraintLayout caloriesHikingLayout;

    /**
     * Each LiveData field keeps the last query observed for that metric and period, so
     * removeAllObservers can detach from it before a new query replaces it. Every field stays null
     * until the first query of its kind runs.
     */
    public LiveData<DistanceSummary> dayDistanceData;
    public LiveData<DistanceSummary> weekDistanceData;
    public LiveData<DistanceSummary> monthDistanceData;

    public LiveData<CaloriesSummary> dayCaloriesData;
    public LiveData<CaloriesSummary> weekCaloriesData;
    public LiveData<CaloriesSummary> monthCaloriesData;

    public LiveData<StepsSummary> monthStepsData;
    public LiveData<StepsSummary> weekStepsData;
    public LiveData<StepsSummary> daySteps;

    public LiveData<StrokesSummary> monthStrokesData;
    public LiveData<StrokesSummary> weekStrokesData;
    public LiveData<StrokesSummary> dayStrokesData;

    public LiveData<DailyHeartRateSummary> weekHeartRateData;
    public LiveData<DailyHeartRateSummary> dayHeartRateData;
    public LiveData<DailyHeartRateSummary> monthHeartRateData;
    public ConstraintLayout stepsHikingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The open-screen event and the previous-screen property are both set before any view or
        // data work, so they are recorded even if loading later fails.
        DeviceUtils.sendOpenScreenEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString());

        context = this;
        // Initialised before the observe methods call getActivityRepository or
        // getHeartRateRepository, which happens only after the spinner reports its selection.
        GoalRepository.initialize(this);

        accountKey = TraqPreferences.getInstance(context).getDeviceSerialNumber();

        // Bundle.getInt returns 0 for a missing key. An absent or zero extra therefore leaves the
        // defaults of 0 (distance, day), and only a non-zero value overwrites them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getInt("activity") != 0) {
                activityType = extras.getInt("activity");
            }
            if (extras.getInt("page") != 0) {
                periodType = extras.getInt("page");
            }
        }

        distanceDetailLayout = findViewById(R.id.distance_detail_layout);
        hrmDetailLayout = findViewById(R.id.hrm_detail_layout);

        caloriesDetailLayout = findViewById(R.id.calories_detail_layout);
        stepsDetailLayout =  findViewById(R.id.steps_detail_layout);
        dayTotalStepsLayout = findViewById(R.id.layout_day_totalSteps);
        strokesDetailLayout = findViewById(R.id.strokes_detail_layout);
        activitySpinner = findViewById(R.id.spinner);
        distanceAverageLayout = findViewById(R.id.distance_average_distance_layout);
        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tablayout);
        stepsAverageLayout = findViewById(R.id.steps_average_distance_layout);
        totalStepsLayout = findViewById(R.id.layout_totalSteps);
        caloriesTimeView = findViewById(R.id.calories_time);
        caloriesCyclingView = findViewById(R.id.calories_cycling);
        caloriesRunningView =  findViewById(R.id.calories_running);
        caloriesWalkingView =  findViewById(R.id.calories_walking);
        caloriesSwimmingView = findViewById(R.id.calories_swimming);
        caloriesHikingView = findViewById(R.id.calories_hiking);
        swimmingCaloriesLayout = findViewById(R.id.ll_calories_swimming);
        swimmingDistanceLayout = findViewById(R.id.ll_distance_swimming);
        bikingDistanceLayout = findViewById(R.id.cl_distance_biking);
        cyclingDistanceLayout = findViewById(R.id.cl_distance_cycling);
        hikingDistanceLayout = findViewById(R.id.cl_distance_hiking);
        caloriesCycleLayout = findViewById(R.id.cl_calories_cycle);
        caloriesHikingLayout = findViewById(R.id.cl_calories_hiking);
        stepsHikingLayout = findViewById(R.id.cl_steps_hiking);


        // The default range is a week that ends today and starts six days earlier, seven days in
        // all. This is the count that the week averages in showSteps and showDistance divide by.
        weekStartDate = ChartDateUtils.getDateSixDaysAgo();
        weekEndDate = ChartDateUtils.getTodayDate();
        dayDate = ChartDateUtils.getTodayDate();
        month = ChartDateUtils.getCurrentMonth();
        year = ChartDateUtils.getCurrentYear();
        // Registered before setupPager runs, so that a start page other than 0, set there, reaches
        // onPageSelected and reloads for that period.
        viewPager.addOnPageChangeListener(this);
        viewPager.setPagingEnabled(false);

        // The spinner is set up first, and its listener is what starts loading: when the spinner
        // reports its selection, onItemSelected rebuilds the pager and calls removeAllObservers.
        setupActivitySpinner(activityType);
        setupPager(periodType);
    }

    /**
     * Opens the calendar screen in the mode of the current period and waits for a result. Each
     * mode uses its own request code, and all three ask for dates in yyyy-MM-dd form. A periodType
     * outside 0 to 2 opens nothing, but the tap event above is still sent.
     */
    public void onCalendarClicked(View view) {

        DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.OPEN_CALENDAR.toString(), ButtonName.CALENDAR_BUTTON.toString());

        if (periodType == 0) {

            Intent i = new Intent(this, MainActivity.class);
            // CLEAR_TOP makes an existing calendar instance in the task come forward, and the
            // activities above it are cleared, instead of a second copy being stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(IntentKeys.SELECTION_TYPE, "DATE");
            i.putExtra("date_format", "yyyy-MM-dd");
            startActivityForResult(i, dateRequestCode);


        } else if (periodType == 1) {


            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(IntentKeys.SELECTION_TYPE, "WEEK");
            i.putExtra("date_format", "yyyy-MM-dd");
            startActivityForResult(i, weekRequestCode);

        } else if (periodType ==  2) {

            Intent i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra(IntentKeys.SELECTION_TYPE, "MONTH");
            // Month mode also sets is_months_selection. Its result is read in onActivityResult as
            // SELECTED_MONTH and SELECTED_YEAR.
            i.putExtra("is_months_selection", true);
            i.putExtra("date_format", "yyyy-MM-dd");
            startActivityForResult(i, monthRequestCode);

        }

    }

    // Detaches every observer, then syncs and shows the selected activity for the selected period.
    public final void removeAllObservers() {

        // Each detach is guarded because a field stays null until its observe method has run once.
        // removeObservers(this) drops only the observers this activity owns on that LiveData, so
        // old queries stop writing into the shared views.
        if (dayDistanceData != null) {
            dayDistanceData.removeObservers(this);
        }
        if (weekDistanceData != null) {
            weekDistanceData.removeObservers(this);
        }
        if (monthDistanceData != null) {
            monthDistanceData.removeObservers(this);
        }
        if (dayCaloriesData != null) {
            dayCaloriesData.removeObservers(this);
        }
        if (weekCaloriesData != null) {
            weekCaloriesData.removeObservers(this);
        }
        if (monthCaloriesData != null) {
            monthCaloriesData.removeObservers(this);
        }
        if (monthStepsData != null) {
            monthStepsData.removeObservers(this);
        }
        if (weekStepsData != null) {
            weekStepsData.removeObservers(this);
        }
        if (daySteps != null) {
            daySteps.removeObservers(this);
        }

        if (monthStrokesData != null) {
            monthStrokesData.removeObservers(this);
        }
        if (weekStrokesData != null) {
            weekStrokesData.removeObservers(this);
        }
        if (dayStrokesData != null) {
            dayStrokesData.removeObservers(this);
        }

        if(weekHeartRateData!=null)
            weekHeartRateData.removeObservers(this);

        if(dayHeartRateData!=null)
            dayHeartRateData.removeObservers(this);

        if(monthHeartRateData!=null)
            monthHeartRateData.removeObservers(this);

        // The sync starts before the new query is observed. It only launches a service and does
        // not wait for it, so the panel below is filled from what the repository returns.
        syncDataFromServer();

        // Cases 0 to 4 each show one detail panel and hide the others, then set the date label and
        // start the one query that matches periodType. A periodType outside 0 to 2 gets the panel
        // but no label text and no query.
        switch (activityType) {

            case 0:
                distanceDetailLayout.setVisibility(View.VISIBLE);
                hrmDetailLayout.setVisibility(View.GONE);
                caloriesDetailLayout.setVisibility(View.GONE);
                stepsDetailLayout.setVisibility(View.GONE);
                dayTotalStepsLayout.setVisibility(View.GONE);
                strokesDetailLayout.setVisibility(View.GONE);
                TextView distanceDate = findViewById(R.id.distance_date);
                if (periodType == 0) {
                    observeDayDistance();
                    distanceDate.setText(ChartDateUtils.formatDateShort(dayDate));
                    // The day view hides the average row. Week and month show it, and showDistance
                    // computes its value.
                    distanceAverageLayout.setVisibility(View.GONE);

                } else if (periodType == 1) {
                    distanceDate.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                    distanceAverageLayout.setVisibility(View.VISIBLE);
                    observeWeekDistance();
                } else if (periodType == 2) {
                    // month and year are strings, so they are parsed here before formatting.
                    // Non-numeric text would throw at this point.
                    distanceDate.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));
                    distanceAverageLayout.setVisibility(View.VISIBLE);
                    observeMonthDistance();
                }

                break;

            case 1:


                distanceDetailLayout.setVisibility(View.GONE);
                hrmDetailLayout.setVisibility(View.VISIBLE);
                caloriesDetailLayout.setVisibility(View.GONE);
                stepsDetailLayout.setVisibility(View.GONE);
                dayTotalStepsLayout.setVisibility(View.GONE);
                strokesDetailLayout.setVisibility(View.GONE);


                TextView hrmDate = findViewById(R.id.hrm_date);

                if (periodType == 0) {
                    observeDayHeartRate();
                    hrmDate.setText(ChartDateUtils.formatDateShort(dayDate));

                } else if (periodType == 1) {
                    observeWeekHeartRate();
                    hrmDate.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                } else if (periodType == 2) {
                    observeMonthHeartRate();
                    hrmDate.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));
                }

                break;

            case 2:

                distanceDetailLayout.setVisibility(View.GONE);
                hrmDetailLayout.setVisibility(View.GONE);
                caloriesDetailLayout.setVisibility(View.VISIBLE);
                stepsDetailLayout.setVisibility(View.GONE);
                dayTotalStepsLayout.setVisibility(View.GONE);
                strokesDetailLayout.setVisibility(View.GONE);

                TextView caloriesDate = findViewById(R.id.calories_date);

                if (periodType == 0) {
                    caloriesDate.setText(ChartDateUtils.formatDateShort(dayDate));
                    observeDayCalories();

                } else if (periodType == 1) {
                    caloriesDate.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                    observeWeekCalories();
                } else if (periodType == 2) {
                    caloriesDate.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));
                    observeMonthCalories();
                }


                break;





                // Steps have two total layouts. The day view uses dayTotalStepsLayout and hides
                // the period total and average rows, while week and month do the reverse.
                case 3:



                    distanceDetailLayout.setVisibility(View.GONE);
                    hrmDetailLayout.setVisibility(View.GONE);
                    caloriesDetailLayout.setVisibility(View.GONE);
                    stepsDetailLayout.setVisibility(View.VISIBLE);
                    dayTotalStepsLayout.setVisibility(View.GONE);
                    strokesDetailLayout.setVisibility(View.GONE);

                    TextView stepsDate = findViewById(R.id.steps_date);
                    if (periodType == 0) {


                        // dayTotalStepsLayout was hidden just above and is turned back on only for
                        // the day view.
                        dayTotalStepsLayout.setVisibility(View.VISIBLE);
                        observeDaySteps();
                        stepsDate.setText(ChartDateUtils.formatDateShort(dayDate));
                        totalStepsLayout.setVisibility(View.GONE);
                        stepsAverageLayout.setVisibility(View.GONE);


                    } else if (periodType == 1) {
                        // Setting the panel visible again here repeats what the case already did;
                        // these lines add the total and average rows.
                        stepsDetailLayout.setVisibility(View.VISIBLE);
                        totalStepsLayout.setVisibility(View.VISIBLE);
                        stepsAverageLayout.setVisibility(View.VISIBLE);
                        stepsDate.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                        observeWeekSteps();
                    } else if (periodType == 2) {
                        stepsDetailLayout.setVisibility(View.VISIBLE);
                        totalStepsLayout.setVisibility(View.VISIBLE);
                        stepsAverageLayout.setVisibility(View.VISIBLE);
                        stepsDate.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));
                        observeMonthSteps();
                    }


                    break;

            case 4:


                distanceDetailLayout.setVisibility(View.GONE);
                hrmDetailLayout.setVisibility(View.GONE);
                caloriesDetailLayout.setVisibility(View.GONE);
                stepsDetailLayout.setVisibility(View.GONE);
                dayTotalStepsLayout.setVisibility(View.GONE);
                strokesDetailLayout.setVisibility(View.VISIBLE);

                TextView strokesDate = findViewById(R.id.strokes_date);
                if (periodType == 0) {


                    observeDayStrokes();
                    strokesDate.setText(ChartDateUtils.formatDateShort(dayDate));


                } else if (periodType == 1) {

                    strokesDate.setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                    observeWeekStrokes();
                } else if (periodType == 2) {

                    strokesDate.setText(ChartDateUtils.formatMonthYear(Integer.parseInt(month), Integer.parseInt(year)));
                    observeMonthStrokes();
                }


                break;

            // Reached for activity positions beyond 4. It shows the distance panel but starts no
            // query, and only a week period gets a label.
            default:
                distanceDetailLayout.setVisibility(View.VISIBLE);
                hrmDetailLayout.setVisibility(View.GONE);
                caloriesDetailLayout.setVisibility(View.GONE);
                stepsDetailLayout.setVisibility(View.GONE);
                dayTotalStepsLayout.setVisibility(View.GONE);
                if (periodType == 1) {
                    ((TextView) findViewById(R.id.distance_date)).setText(ChartDateUtils.formatDateRange(weekStartDate, weekEndDate));
                }
                break;
        }

    }

    /**
     * Picks the spinner entries by the device model name in preferences. "Triathlon" gets its own
     * list, and every other name, "Cardio" included, gets the standard list. The positions in
     * these lists are what onItemSelected stores as activityType, so their order must match the
     * switch in removeAllObservers.
     */
    public final ArrayAdapter createActivityAdapter() {

        ArrayAdapter adapter;
        switch (TraqPreferences.getInstance(this).getDeviceModelName()) {

            case "Cardio":

                adapter = ArrayAdapter.createFromResource(this,
                        R.array.activity_types, R.layout.activiy_spinner_item);
                break;
            case "Triathlon":

                adapter = ArrayAdapter.createFromResource(this, R.array.activity_types_triathlon, R.layout.activiy_spinner_item);
                break;
            default:
                adapter = ArrayAdapter.createFromResource(this, R.array.activity_types, R.layout.activiy_spinner_item);
        }
        return adapter;
    }

    /**
     * Sends the tap event and sets the previous-screen property before leaving, then falls back to
     * the normal back behaviour.
     */
    public void onBackButtonClicked(View view) {
        DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.OPEN_MAIN_HOME_DASHBOARD.toString(), ButtonName.TOP_BACK_BUTTON.toString());

        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString());

        onBackPressed();
    }
    /**
     * The adapter and listener are wired before setSelection. This way the starting position, the
     * activity extra read in onCreate, reaches onItemSelected in the same way a user's choice
     * does.
     */
    public final void setupActivitySpinner(int position) {
        ArrayAdapter adapter =createActivityAdapter();
        adapter.setDropDownViewResource(R.layout.activity_listitems_layout);
        activitySpinner.setAdapter(adapter);
        activitySpinner.setOnItemSelectedListener(this);
        activitySpinner.setSelection(position);
    }



    /**
     * Writes the average, high and resting values as plain numbers. A null summary leaves the
     * views as they were, so the figures from the previous range can remain on screen.
     */
    public void showHeartRate(DailyHeartRateSummary ds) {
        TextView tv_avg = findViewById(R.id.hrm_avg);
        TextView tv_high = findViewById(R.id.hrm_high);
        TextView tv_rest = findViewById(R.id.hrm_rest);

        if (ds != null) {
            tv_avg.setText(String.valueOf(ds.getAverageHeartRate()));
            tv_high.setText(String.valueOf(ds.getHighHeartRate()));
            tv_rest.setText(String.valueOf(ds.getRestingHeartRate()));
        }
    }

    /**
     * Scroll progress is not used; only page selection drives reloading.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Runs when a tab or setCurrentItem changes the page. The page index becomes periodType, so
     * the adapter's tabs must be ordered day, week, month to match the ranges used elsewhere.
     */
    @Override
    public void onPageSelected(int i) {

        switch (i)
        {
            case 0:

                DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.TODAY_ACTIVITY_DEATAIL.toString(), ButtonName.DAY_BUTTON.toString());
                break;

            case 1:
                DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.TODAY_ACTIVITY_DEATAIL.toString(), ButtonName.WEEK_BUTTON.toString());
                break;

            case 2:
                DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.TODAY_ACTIVITY_DEATAIL.toString(), ButtonName.MONTH_BUTTON.toString());
                break;
        }

        // periodType must be updated before removeAllObservers, which reads it to choose the
        // range, the label and the query.
        periodType = i;
        MessageLog.logError("updateDataFromServer","onPageSelected: ");
        removeAllObservers();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Stores the spinner position as activityType, rebuilds the pager so its fragments get the new
     * metric, and then reloads. The reload is called here directly instead of relying on the pager
     * to report a page change, since the period may not have changed.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long row) {

        DeviceUtils.sendTapEvent(ScreenName.TODAY_ACTIVITY_DETAIL_SCREEN.toString(), UiAction.TODAY_ACTIVITY_DEATAIL.toString(), ButtonName.ACTIVITY_TYPE_SELECTION.toString());
        activityType = pos;
        setupPager(periodType);
        MessageLog.logError("updateDataFromServer","onItemSelected: ");
        removeAllObservers();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Builds a new adapter each time, passing it activityType and the current dates. It must
     * therefore run after those fields change, as onItemSelected and onActivityResult do.
     */
    public final void setupPager(int page) {
        new ArrayList<>();
        pagerAdapter = new ActivityPagerAdapter(getSupportFragmentManager(),activityType, dayDate, weekStartDate, weekEndDate, month,year,null,false,null,null);
        viewPager.setAdapter(pagerAdapter);
        // The tabs are taken from the new adapter, so they are set up again every time the adapter
        // is replaced.
        tabLayout.setupWithViewPager(viewPager);
        // Moves to the period page with smooth scrolling. When this actually changes the page,
        // onPageSelected fires and reloads for that period.
        viewPager.setCurrentItem(page,true);

    }

    /**
     * Works out the date range for periodType and asks SyncWatchDataService to fetch it. It does
     * so only when no sync service is running, the range is not today alone, and the
     * device_info_sent_to_server flag is set. Example: a week view of the past seven days sends
     * both ends, while a day view of today sends nothing. Any exception is caught and dropped, so
     * the caller goes on to show the panel.
     */
    public final void syncDataFromServer() {
        try {
            MessageLog.logError("updateDataFromServer","updateDataFromServer: ");
            // Both ends default to today's date, so a periodType outside 0 to 2 yields a
            // today-only range, which the check below skips.
            String startDate = DateUtils.getCurrentDate("yyyy-MM-dd");
            String toDate = DateUtils.getCurrentDate("yyyy-MM-dd");

            if (periodType == 0) {

                startDate = dayDate;
                toDate = startDate;
            } else if (periodType == 1) {

                startDate = weekStartDate;
                toDate = weekEndDate;

            } else if (periodType == 2) {

                // The month bounds are derived from the month string alone, in yyyy-MM-dd form;
                // year is not passed to either call.
                startDate = DateUtils.getMonthStartDate("yyyy-MM-dd", month);
                toDate = DateUtils.getMonthEndDate("yyyy-MM-dd", month);

            }


            boolean isSyncServiceRunning = DeviceUtils.isSyncServiceRunning(this);
            if (!isSyncServiceRunning) {

                // Skips the request only when both ends equal today. Any range that reaches
                // earlier days, including a week ending today, is sent.
                if (!(toDate.equals(DateUtils.getCurrentDate("yyyy-MM-dd")) && startDate.equals(DateUtils.getCurrentDate("yyyy-MM-dd")))) {
                    boolean isDeviceInfoSentToServer = TraqPreferences.getInstance(this).getValue("device_info_sent_to_server", false);
                    if (isDeviceInfoSentToServer) {
                        Intent intent = new Intent(this, SyncWatchDataService.class);
                        intent.setAction("action_fitness_retrive");
                        intent.putExtra("start_date", startDate);
                        intent.putExtra("to_date", toDate);
                        // From Android 8.0 (API 26), a service started this way must go through
                        // startForegroundService. Older versions use startService.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            startForegroundService(intent);
                        } else {
                            startService(intent);
                        }
                    }
                }
            }
        } catch (Exception ex) {

        }
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Each observe method keeps the LiveData it gets in a field for removeAllObservers and binds
     * it to this activity as lifecycle owner. Updates therefore arrive only while the activity is
     * started, and the observer is removed when the activity is destroyed.
     */
    public final void observeDayDistance() {
        dayDistanceData = GoalRepository.getActivityRepository(this).getDayDistance(accountKey, dayDate);
        dayDistanceData.observe(this, new Observer<DistanceSummary>() {
            @Override
            public void onChanged(DistanceSummary stepsSummaries) {
                showDistance(stepsSummaries);
            }
        });
    }


    /**
     * Queries by the month and year strings. The result goes to the same showDistance used for day
     * and week, which chooses the average by periodType.
     */
    public final void observeMonthDistance() {
        monthDistanceData = GoalRepository.getActivityRepository(this).getMonthDistance(accountKey, month, year);
        monthDistanceData.observe(this, new Observer<DistanceSummary>() {

            @Override
            public void onChanged(DistanceSummary distanceMonthSummary) {

                showDistance(distanceMonthSummary);
            }
        });
    }

    /**
     * Uses the stored week start and end: seven days by default, or whatever the week calendar
     * returned.
     */
    public final void observeWeekDistance() {

        weekDistanceData = GoalRepository.getActivityRepository(this).getWeekDistance(accountKey, weekStartDate, weekEndDate);

        weekDistanceData.observe(this, new Observer<DistanceSummary>() {
            @Override
            public void onChanged(DistanceSummary weekSummaries) {

                showDistance(weekSummaries);
            }
        });
    }

    /**
     * Day calories are keyed by dayDate alone. All three calorie periods share showCalories.
     */
    public void observeDayCalories() {
        dayCaloriesData = GoalRepository.getActivityRepository(this).getDayCalories(accountKey, dayDate);
        dayCaloriesData.observe(this, new Observer<CaloriesSummary>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(CaloriesSummary caloriesSummaries) {
                showCalories(caloriesSummaries);
            }
        });
    }

    /**
     * The week query uses the same start and end strings shown in the calories date label.
     */
    public final void observeWeekCalories() {
        weekCaloriesData = GoalRepository.getActivityRepository(this).getWeekCalories(accountKey, weekStartDate, weekEndDate);
        weekCaloriesData.observe(this, new Observer<CaloriesSummary>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(CaloriesSummary caloriesSummaries) {
                showCalories(caloriesSummaries);
            }
        });

    }

    /**
     * The month query passes month and year separately, while the sync for the same view uses only
     * month.
     */
    public final void observeMonthCalories() {
        monthCaloriesData = GoalRepository.getActivityRepository(this).getMonthCalories(accountKey, month, year);
        monthCaloriesData.observe(this, new Observer<CaloriesSummary>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onChanged(CaloriesSummary caloriesMonthSummary) {
                showCalories(caloriesMonthSummary);
            }
        });
    }

    /**
     * Writes each sport's calories, then builds the headline total from running plus walking and
     * adds the sports the device model covers. "Cardio" adds cycling, "Triathlon" adds swimming
     * and cycling, "Hiking" adds hiking, and "Moto" or any other name adds nothing. Example on
     * "Triathlon": running 200, walking 150, swimming 80 and cycling 120 give 550. A null summary
     * changes no view.
     */
    public final void showCalories(CaloriesSummary caloriesMonthSummary) {

        if (caloriesMonthSummary != null) {
            caloriesCyclingView.setText(DateUtils.formatCalories(caloriesMonthSummary.getCyclingCalories()));
            caloriesRunningView.setText(DateUtils.formatCalories(caloriesMonthSummary.getRunningCalories()));
            caloriesWalkingView.setText(DateUtils.formatCalories(caloriesMonthSummary.getWalkingCalories()));
            caloriesSwimmingView.setText(DateUtils.formatCalories(caloriesMonthSummary.getSwimmingCalories()));
            caloriesHikingView.setText(DateUtils.formatCalories(caloriesMonthSummary.getHikingCalories()));
            float totalCalories = caloriesMonthSummary.getRunningCalories() + caloriesMonthSummary.getWalkingCalories();

            // The swimming row is hidden first, and only the "Triathlon" branch shows it again.
            swimmingCaloriesLayout.setVisibility(View.GONE);

            // A row left untouched by the matching branch keeps whatever visibility it had before.
            // A name outside these four changes no rows and adds nothing to the total.
            switch (TraqPreferences.getInstance(context).getDeviceModelName()) {

                case "Moto":
                    caloriesCyclingView.setVisibility(View.GONE);
                    swimmingCaloriesLayout.setVisibility(View.GONE);
                    caloriesCycleLayout.setVisibility(View.GONE);
                    caloriesHikingLayout.setVisibility(View.GONE);
                    break;
                case "Cardio":
                    totalCalories += caloriesMonthSummary.getCyclingCalories();
                    caloriesHikingLayout.setVisibility(View.GONE);
                    break;
                case "Triathlon":
                    totalCalories += caloriesMonthSummary.getSwimmingCalories();
                    totalCalories += caloriesMonthSummary.getCyclingCalories();
                    swimmingCaloriesLayout.setVisibility(View.VISIBLE);
                    caloriesHikingLayout.setVisibility(View.GONE);
                    break;
                case "Hiking":
                    totalCalories += caloriesMonthSummary.getHikingCalories();
                    caloriesCyclingView.setVisibility(View.GONE);
                    swimmingCaloriesLayout.setVisibility(View.GONE);
                    caloriesCycleLayout.setVisibility(View.GONE);
                    caloriesHikingLayout.setVisibility(View.VISIBLE);
                    break;
            }
            // The total goes through DateUtils.formatDecimal, while the per-sport values above use
            // formatCalories.
            caloriesTimeView.setText(DateUtils.formatDecimal(totalCalories));

        }
    }



    /**
     * Heart rate comes from a separate repository from the other metrics. The day, week and month
     * queries all feed showHeartRate.
     */
    public final void observeWeekHeartRate() {
        weekHeartRateData = GoalRepository.getHeartRateRepository(this).getWeekHeartRate(accountKey, weekStartDate, weekEndDate);
        weekHeartRateData.observe(this, new Observer<DailyHeartRateSummary>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DailyHeartRateSummary heartRateSummaries) {
                showHeartRate(heartRateSummaries);
            }
        });
    }

    /**
     * Day heart rate is keyed by dayDate. The field is kept so the next removeAllObservers can
     * detach it.
     */
    public final void observeDayHeartRate() {
        dayHeartRateData = GoalRepository.getHeartRateRepository(this).getDayHeartRate(accountKey, dayDate);
        dayHeartRateData.observe(this, new Observer<DailyHeartRateSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(DailyHeartRateSummary heartRateDaySummary) {
                        showHeartRate(heartRateDaySummary);
                    }
                }
        );
    }

    /**
     * Month heart rate takes month and year strings, like the other month queries.
     */
    public final void observeMonthHeartRate() {
        monthHeartRateData = GoalRepository.getHeartRateRepository(this).getMonthHeartRate(accountKey, month, year);
        monthHeartRateData.observe(this, new Observer<DailyHeartRateSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(DailyHeartRateSummary heartRateMonthSummary) {
                        showHeartRate(heartRateMonthSummary);
                    }
                }
        );
    }

    /**
     * The day steps field is named daySteps but follows the same pattern: keep it, observe it, and
     * send it to showSteps.
     */
    public final void observeDaySteps() {
        daySteps = GoalRepository.getActivityRepository(this).getDaySteps(accountKey, dayDate);
        daySteps.observe(this, new Observer<StepsSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StepsSummary stepsDaySummaries) {
                        showSteps(stepsDaySummaries);
                    }
                }
        );
    }

    /**
     * Month steps feed showSteps, which divides distance by the day count of this month for the
     * average.
     */
    public final void observeMonthSteps() {
        monthStepsData = GoalRepository.getActivityRepository(this).getMonthSteps(accountKey, month, year);
        monthStepsData.observe(this, new Observer<StepsSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StepsSummary stepsMonthSummary) {
                        showSteps(stepsMonthSummary);
                    }
                }
        );
    }

    /**
     * Week steps feed showSteps, which divides distance by 7 for the average whatever dates were
     * chosen.
     */
    public final void observeWeekSteps() {
        weekStepsData = GoalRepository.getActivityRepository(this).getWeekSteps(accountKey, weekStartDate, weekEndDate);
        weekStepsData.observe(this, new Observer<StepsSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StepsSummary stepsWeekSummaries) {
                        showSteps(stepsWeekSummaries);
                    }
                }
        );
    }

    /**
     * Strokes use the activity repository like distance and steps, and every period feeds
     * showStrokes.
     */
    public final void observeDayStrokes() {
        dayStrokesData = GoalRepository.getActivityRepository(this).getDayStrokes(accountKey, dayDate);
        dayStrokesData.observe(this, new Observer<StrokesSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StrokesSummary stepsDaySummaries) {
                        showStrokes(stepsDaySummaries);
                    }
                }
        );
    }

    /**
     * The month strokes query takes month and year strings.
     */
    public final void observeMonthStrokes() {
        monthStrokesData = GoalRepository.getActivityRepository(this).getMonthStrokes(accountKey, month, year);
        monthStrokesData.observe(this, new Observer<StrokesSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StrokesSummary stepsMonthSummary) {
                        showStrokes(stepsMonthSummary);
                    }
                }
        );
    }

    /**
     * The week strokes query uses the stored week start and end.
     */
    public final void observeWeekStrokes() {
        weekStrokesData = GoalRepository.getActivityRepository(this).getWeekStrokes(accountKey, weekStartDate, weekEndDate);
        weekStrokesData.observe(this, new Observer<StrokesSummary>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onChanged(StrokesSummary stepsWeekSummaries) {
                        showStrokes(stepsWeekSummaries);
                    }
                }
        );
    }

    /**
     * Fills the steps panel for any period. Totals above 1000 are shown in thousands with one
     * decimal, so 12345 steps gives "12.3k". Values of 1000 or below are cast to int, so 999.7
     * shows as "999". The period total view and the day total view get the same text, and
     * removeAllObservers decides which one is visible.
     */
    @SuppressLint("SetTextI18n")
    public final void showSteps(StepsSummary stepsWeekSummary) {

        TextView tv_distance = findViewById(R.id.steps_distance_covered);
        TextView tv_steps = findViewById(R.id.steps_total_steps);
        TextView tv_dayTotalSteps = findViewById(R.id.day_steps_total_steps);
        TextView tv_avg_distance = findViewById(R.id.steps_average_distance);
        TextView tv_running = findViewById(R.id.steps_running);
        TextView tv_walk = findViewById(R.id.steps_walking);
        TextView tv_hike = findViewById(R.id.steps_hikiing);


        if (stepsWeekSummary != null) {
            // String.format with the default locale may use a comma as the decimal mark, for
            // example "3,5 km".
            tv_distance.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getDistance()) + " km");


            if (stepsWeekSummary.getTotalSteps()> 1000f) {
                tv_steps.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getTotalSteps() / 1000f) + "k");
                tv_dayTotalSteps.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getTotalSteps() / 1000f) + "k");

            } else {
                tv_steps.setText("" + (int)(stepsWeekSummary.getTotalSteps()));
                tv_dayTotalSteps.setText("" + (int)(stepsWeekSummary.getTotalSteps()));

            }
            // The day view uses the summary's own average. The week divides distance by 7, so 21
            // km becomes 3 before formatDecimal. The month divides by the day count, passing month
            // minus one, so "3" is passed as 2.
            if (periodType == 0) {
                tv_avg_distance.setText(stepsWeekSummary.getAverageDistance() + " km");

            } else if (periodType == 1) {
                tv_avg_distance.setText(DateUtils.formatDecimal(stepsWeekSummary.getDistance() / 7f) + " km");
            } else if (periodType == 2) {
                tv_avg_distance.setText(DateUtils.formatDecimal(stepsWeekSummary.getDistance() / (float) DeviceUtils.getDaysInMonth(Integer.parseInt(month) - 1, Integer.parseInt(year))) + " km");
            }

            // Running and walking use the same thousands rule as the total but add " steps", so
            // 1500 gives "1.5k steps" and 800 gives "800 steps".
            if (stepsWeekSummary.getRunningSteps() > 1000f) {
                tv_running.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getRunningSteps() / 1000f) + "k steps");
            } else {
                tv_running.setText((int)(stepsWeekSummary.getRunningSteps()) + " steps");
            }

            if (stepsWeekSummary.getWalkingSteps() > 1000f) {
                tv_walk.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getWalkingSteps() / 1000f) + "k steps");
            } else {
                tv_walk.setText((int)(stepsWeekSummary.getWalkingSteps()) + " steps");
            }
            // The hiking steps row appears only for the "Hiking" model and is hidden for every
            // other name. Running and walking are shown for all models.
            if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Hiking")) {
                stepsHikingLayout.setVisibility(View.VISIBLE);
                if (stepsWeekSummary.getHikingSteps() > 1000f) {
                    tv_hike.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getHikingSteps() / 1000f) + "k steps");
                } else {
                    tv_hike.setText((int)(stepsWeekSummary.getHikingSteps()) + " steps");
                }
            } else {
                stepsHikingLayout.setVisibility(View.GONE);
            }


        }
    }


    /**
     * Fills the swim strokes panel. Duration is shown in whole minutes: the seconds are divided by
     * 60 and cast, so 3725 s shows as 62 min. Distance uses one decimal in the default locale, and
     * the stroke count is shown as returned.
     */
    @SuppressLint("SetTextI18n")
    public final void showStrokes(StrokesSummary stepsWeekSummary) {

        TextView tv_distance = findViewById(R.id.strokes_distance_covered);
        TextView tv_time = findViewById(R.id.strokes_time);
        TextView tv_strokes = findViewById(R.id.strokes);



        if (stepsWeekSummary != null) {
            int duration = (int)(stepsWeekSummary.getDurationSeconds()/60);
            float hours = Float.parseFloat(DateUtils.formatDecimal(stepsWeekSummary.getDurationSeconds() / 3600f));
            tv_distance.setText(String.format(Locale.getDefault(), "%.1f", stepsWeekSummary.getDistance()) + " km");
            tv_strokes.setText(stepsWeekSummary.getStrokes()  + " strokes");
            tv_time.setText(duration  + " min");

        }
    }

    /**
     * Every per-sport distance is written whatever the model, with one decimal in the default
     * locale. The total starts as running plus walking and adds biking for "Moto", cycling for
     * "Cardio", cycling and swimming for "Triathlon", and hiking for "Hiking". Example on "Moto":
     * running 4.0, walking 2.5 and biking 10.0 give "16.5 km".
     */
    @SuppressLint("SetTextI18n")
    public final void showDistance(DistanceSummary distanceMonthSummary) {
        TextView totalDistanceView = findViewById(R.id.distance_distance_covered);
        TextView tv_avg_distance = findViewById(R.id.distance_average_distance);
        TextView tv_running = findViewById(R.id.distance_running);
        TextView tv_walk = findViewById(R.id.distance_walking);
        TextView tv_cycling = findViewById(R.id.distance_cycling);
        TextView tv_swimming = findViewById(R.id.distance_swimming);
        TextView tv_biking = findViewById(R.id.distance_biking);
        TextView tv_hike = findViewById(R.id.distance_hiking);

        tv_running.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getRunningDistance()) + " km");
        tv_walk.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getWalkingDistance()) + " km");
        tv_cycling.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getCyclingDistance()) + " km");
        tv_swimming.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getSwimmingDistance()) + " km");
        tv_biking.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getBikingDistance()) + " km");
        tv_hike.setText(String.format(Locale.getDefault(), "%.1f", distanceMonthSummary.getHikingDistance()) + " km");


        float totalDistance = distanceMonthSummary.getRunningDistance() + distanceMonthSummary.getWalkingDistance();
        // The model also decides which sport rows are visible. A name outside these four changes
        // no visibility and leaves the total at running plus walking.
        switch (TraqPreferences.getInstance(context).getDeviceModelName()) {
            case "Moto":

                swimmingDistanceLayout.setVisibility(View.GONE);
                bikingDistanceLayout.setVisibility(View.VISIBLE);
                cyclingDistanceLayout.setVisibility(View.GONE);
                hikingDistanceLayout.setVisibility(View.GONE);
                totalDistance += distanceMonthSummary.getBikingDistance();

                break;


            case "Cardio":

                swimmingDistanceLayout.setVisibility(View.GONE);
                bikingDistanceLayout.setVisibility(View.GONE);
                cyclingDistanceLayout.setVisibility(View.VISIBLE);
                hikingDistanceLayout.setVisibility(View.GONE);
                totalDistance += distanceMonthSummary.getCyclingDistance();


                break;
            case "Triathlon":
                hikingDistanceLayout.setVisibility(View.GONE);
                swimmingDistanceLayout.setVisibility(View.VISIBLE);
                bikingDistanceLayout.setVisibility(View.GONE);
                cyclingDistanceLayout.setVisibility(View.VISIBLE);

                totalDistance += distanceMonthSummary.getCyclingDistance();
                totalDistance += distanceMonthSummary.getSwimmingDistance();

                break;
            case "Hiking":

                swimmingDistanceLayout.setVisibility(View.GONE);
                bikingDistanceLayout.setVisibility(View.GONE);
                cyclingDistanceLayout.setVisibility(View.GONE);
                hikingDistanceLayout.setVisibility(View.VISIBLE);
                totalDistance += distanceMonthSummary.getHikingDistance();

                break;
        }

        totalDistanceView.setText(String.format(Locale.getDefault(), "%.1f", (float) totalDistance) + " km");

        // The week and month averages divide the model-specific total, so the same data can
        // average differently per model. For example, a week total of 14.0 km gives 2 km per day
        // before formatDecimal.
        if (periodType == 0) {
            tv_avg_distance.setText(distanceMonthSummary.getAverageDistance() + " km");

        } else if (periodType == 1) {
            tv_avg_distance.setText(DateUtils.formatDecimal(totalDistance / 7f) + " km");
        } else if (periodType == 2) {
            tv_avg_distance.setText(DateUtils.formatDecimal(totalDistance / (float) DeviceUtils.getDaysInMonth(Integer.parseInt(month) - 1, Integer.parseInt(year))) + " km");
        }
    }

    /**
     * Only result code 7 is acted on for each calendar request; any other code leaves the dates
     * unchanged. On a match, the new dates are stored first, then removeAllObservers reloads the
     * panel with them, and setupPager rebuilds the fragments with the same dates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == dateRequestCode && resultCode == 7) {
            // Only dayDate changes here. The week and month fields keep their own values, so each
            // period remembers its last pick.
            dayDate = data.getExtras().getString(IntentKeys.SELECTED_DATE);
            removeAllObservers();
            setupPager(periodType);
        } else if (requestCode == weekRequestCode && resultCode == 7) {
            // Both ends of the week come from the calendar, and the sync, the label and the
            // queries all use them as given.
            weekStartDate = data.getExtras().getString("SELECTED_WEEK_START_DATE");
            weekEndDate = data.getExtras().getString("SELECTED_WEEK_END_DATE");
            removeAllObservers();
            setupPager(periodType);


        } else if (requestCode == monthRequestCode && resultCode == 7) {
            // month and year must parse as integers, since the labels and month averages call
            // Integer.parseInt on them.
            month = data.getExtras().getString("SELECTED_MONTH");
            year = data.getExtras().getString("SELECTED_YEAR");
            removeAllObservers();
            setupPager(periodType);


        }

    }
}

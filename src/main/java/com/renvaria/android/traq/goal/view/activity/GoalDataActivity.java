/*
 * Shows progress toward one activity goal over the current week, month or year, with four radio
 * buttons to switch between walking, running, cycling and swimming goals. onCreate reads the
 * activity and goal type from the intent extras, sets the week, month and year reference dates,
 * wires the radio group and the pager listeners, and builds the pager adapter. onResume, page
 * selection and radio selection all end in loadDataForPage, which picks a per-activity loader.
 * That loader turns the page index into a date range, takes one emission from a repository
 * LiveData and hands it to a render method that fills the labels and the progress bar. The
 * listeners and loaders share activityType, goalType, currentPage, the date fields and the goals
 * list, and page selection also asks a sync service to fetch the same range.
 */
package com.renvaria.android.traq.goal.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.utils.BaseActivity;
import com.renvaria.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;

import unnamed.ActivityGoal;
import unnamed.ActivityType2;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsProperty;
import unnamed.ButtonName;
import unnamed.ChartDateUtils;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.EventType;
import unnamed.GoalEditLauncher;
import unnamed.GoalGraphPagerAdapter;
import unnamed.GoalRepository;
import unnamed.GoalType;
import androidx.lifecycle.Observer;
import unnamed.NoOpLogger;
import unnamed.RunGoalData;
import unnamed.ScreenName;
import unnamed.SwimmingGoalData;
import unnamed.TimePeriod;
import unnamed.TraqPreferences;
import unnamed.UiAction;
import unnamed.WalkGoalData;
import unnamed.DailySummary;

/**
 * The view fields below are injected by ButterKnife.bind in onCreate and stay null until then, so
 * no method that touches them may run before that call.
 */
public class GoalDataActivity extends BaseActivity {


    @BindView(R.id.toolbarTitle)
    public TextView mToolbarTitle;

    @BindView(R.id.walking)
    public RadioButton walkingRadioButton;

    @BindView(R.id.running)
    public RadioButton runningRadioButton;

    @BindView(R.id.swimming)
    public RadioButton swimmingRadioButton;

    @BindView(R.id.cycling)
    public RadioButton cyclingRadioButton;

    /**
     * Its OnCheckedChangeListener, registered in onCreate, is what switches the screen to another
     * activity's goal.
     */
    @BindView(R.id.activityTypeGroup)
    public RadioGroup activityTypeGroup;

    @BindView(R.id.date)
    public TextView txtDate;

    @BindView(R.id.goal_type)
    public TextView txtGoalType;

    @BindView(R.id.goal_type_value)
    public TextView txtGoalTypeValue;

    @BindView(R.id.view_goal_type)
    public ImageView viewGoalType;

    /**
     * onCreate calls setPagingEnabled(false) on it and attaches a page listener, and setupPager
     * replaces its adapter on every call.
     */
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.completedProgress)
    public TextView txtCompletedProgress;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    public String logTag = GoalDataActivity.class.getSimpleName();

    private TimePeriod timePeriod = TimePeriod.WEEK;

    public GoalGraphPagerAdapter goalPagerAdapter;

    /**
     * These defaults of WALK, STEPS and 0 hold until intent extras or a radio selection replace
     * them; goalValue is only forwarded to the goal editor.
     */
    public ActivityType2 activityType = ActivityType2.WALK;
    public GoalType goalType = GoalType.STEPS;
    public long goalValue = 0;

    /**
     * Week bounds from DateUtils, set in onCreate; page 0 queries with them directly and every new
     * pager adapter receives them.
     */
    public String rangeStartDate;
    public String rangeEndDate;

    /**
     * Month and year references from ChartDateUtils; DateUtils expands them into start and end
     * dates for pages 1 and 2.
     */
    public String monthReferenceDate;
    public String yearReferenceDate;
    /**
     * Null until the first loadGoalList callback that brings a non-empty list; the radio listener
     * searches it for the first goal of the checked activity.
     */
    public List<ActivityGoal> goals;
    public boolean isPrimaryGoal;
    public boolean isSecondaryGoal;
    /**
     * Appended to the truncated percentage, so 70 is shown as "70% Completed".
     */
    public String percentSuffix = "% Completed";

    /**
     * Last page passed to loadDataForPage, so onResume reloads the same page rather than always
     * the week.
     */
    public int currentPage = 0;

    /**
     * Device serial number from preferences; every repository query uses it as the user key.
     */
    public String userId;


    /**
     * Fills the value label and progress for a running goal; only DISTANCE and CALORIES are
     * handled, so any other goal type keeps goal at 0, shows 0% and leaves the two labels as they
     * were. A null summary changes only the labels, so the bar and percent text keep their
     * previous values.
     */
    public final void renderRunningSummary(@Nullable RunGoalData summaryEntity) {
        if (summaryEntity != null) {
            float goal = 0;
            float achievedGoal = 0;
            switch (goalType) {
                case DISTANCE:
                    txtGoalType.setText(getResources().getString(R.string.dist) + "(" + getResources().getString(R.string.km_small) + ")");

                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getDistanceValue()));
                    goal = summaryEntity.getDistanceGoal();
                    achievedGoal = summaryEntity.getDistanceValue();
                    break;
                case CALORIES:
                    txtGoalType.setText(getResources().getString(R.string.cal_title));
                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getCaloriesValue()));
                    goal = summaryEntity.getCaloriesGoal();
                    achievedGoal = summaryEntity.getCaloriesValue();
                    break;
            }
            int completedProgress = 0;
            // Guarding on a positive goal avoids dividing by zero and leaves progress at 0 when no
            // goal is set.
            if (goal > 0) {
                // Example: 3.5 km against a 5 km goal gives 350 / 5 = 70, truncated to 70; 7 km
                // gives 140, which the text shows while ProgressBar clamps the bar to its max of
                // 100.
                float completedGoalPercentValue = (achievedGoal * 100) / goal;
                completedProgress = (int) completedGoalPercentValue;
                progressBar.setMax(100);
            }

            progressBar.setProgress(completedProgress);
            txtCompletedProgress.setText(completedProgress + percentSuffix);

        } else {
            txtGoalType.setText(getResources().getString(R.string.no_data));
            txtGoalTypeValue.setText("0");
        }
    }

    /**
     * Same flow as renderRunningSummary, adding a STEPS case whose value label is shortened above
     * 1000.
     */
    public final void renderWalkingSummary(@Nullable WalkGoalData summaryEntity) {
        if (summaryEntity != null) {
            float goal = 0;
            float achievedGoal = 0;
            switch (goalType) {
                case STEPS:
                    txtGoalType.setText(R.string.step_camel);
                    float _steps = summaryEntity.getStepsValue();
                    // Below 1000 the count is truncated to a whole number (842.7 shows "842");
                    // from 1000 up it is divided by 1000, so 12500 passes 12.5 to formatDecimal
                    // before the K string is appended.
                    if (_steps < 1000) {
                        txtGoalTypeValue.setText(String.valueOf((int) _steps));
                    } else {
                        txtGoalTypeValue.setText(DateUtils.formatDecimal(_steps / 1000) + getResources().getString(R.string.K));
                    }

                    goal = summaryEntity.getStepsGoal();
                    achievedGoal = summaryEntity.getStepsValue();
                    break;
                case DISTANCE:
                    txtGoalType.setText(getResources().getString(R.string.dist) + "(" + getResources().getString(R.string.km_small) + ")");

                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getDistanceValue()));
                    goal = summaryEntity.getDistanceGoal();
                    achievedGoal = summaryEntity.getDistanceValue();
                    break;

                case CALORIES:
                    txtGoalType.setText(getResources().getString(R.string.cal_title));
                    txtGoalTypeValue.setText((DateUtils.formatDecimal((summaryEntity.getCaloriesValue()))));
                    goal = summaryEntity.getCaloriesGoal();
                    achievedGoal = summaryEntity.getCaloriesValue();
                    break;
            }
            int completedProgress = 0;
            if (goal > 0) {
                float completedGoalPercentValue = (achievedGoal * 100) / goal;
                completedProgress = (int) completedGoalPercentValue;
                progressBar.setMax(100);
            }

            progressBar.setProgress(completedProgress);
            txtCompletedProgress.setText(completedProgress + percentSuffix);
        } else {
            txtGoalType.setText(getResources().getString(R.string.no_data));
            txtGoalTypeValue.setText("0");
        }
    }

    /**
     * Puts the radio group, toolbar title and goal icon in line with activityType and goalType.
     * onCreate calls it before registering the group listener, so checking a button here triggers
     * no reload.
     */
    public final void applyGoalSelection() {

        switch (activityType) {
            case WALK:
                walkingRadioButton.setChecked(true);
                mToolbarTitle.setText(R.string.walking_goal);
                break;
            case RUN:
                mToolbarTitle.setText(R.string.running_goal);
                runningRadioButton.setChecked(true);
                break;
            case CYCLING:
                mToolbarTitle.setText(R.string.cycling_goal);
                cyclingRadioButton.setChecked(true);
                break;
            case SWIMMING:
                mToolbarTitle.setText(R.string.swimming_goal);
                swimmingRadioButton.setChecked(true);
                break;
            default:
                break;
        }

        switch (goalType) {
            case STEPS:
                // Literal drawable IDs pick the icon per goal type; the default branch reuses the
                // STEPS icon.
                viewGoalType.setImageResource(2131231167);
                break;
            case DISTANCE:
                viewGoalType.setImageResource(2131231166);
                break;
            case CALORIES:
                viewGoalType.setImageResource(2131231165);
                break;
            case STROKES:
                viewGoalType.setImageResource(2131231168);
                break;
            default:
                viewGoalType.setImageResource(2131231167);
                break;
        }
    }

    /**
     * Records the page before dispatching, so currentPage changes even when activityType matches
     * no case and nothing loads.
     */
    public void loadDataForPage(int page) {
        currentPage = page;
        switch (activityType) {
            case WALK:
                loadWalkingData(page);
                break;
            case RUN:
                loadRunningData(page);
                break;
            case CYCLING:
                loadCyclingData(page);
                break;
            case SWIMMING:
                loadSwimmingData(page);
                break;
            default:
                break;
        }
    }

    public void setGoalFlags(boolean isPrimaryGoal, boolean isSecondaryGoal) {
        this.isPrimaryGoal = isPrimaryGoal;
        this.isSecondaryGoal = isSecondaryGoal;
    }

    /**
     * Page 1 uses the month and page 2 the year around the reference dates, while page 0 or any
     * other index keeps the week range. The other three loaders follow the same steps with their
     * own repository call and render method.
     */
    public void loadCyclingData(int page) {

        String startDate = rangeStartDate;
        String endDate = rangeEndDate;

        switch (page) {
            case 1:
                startDate = DateUtils.getMonthStartDate(dateFormatPattern, monthReferenceDate);
                endDate = DateUtils.getMonthEndDate(dateFormatPattern, monthReferenceDate);

                break;
            case 2:
                startDate = DateUtils.getYearStartDate(dateFormatPattern, yearReferenceDate);
                endDate = DateUtils.getYearEndDate(dateFormatPattern, yearReferenceDate);
                break;

        }

        GoalRepository goalRepository = GoalRepository.getInstance(this);

        LiveData<DailySummary> ld = goalRepository.getCyclingSummary(userId, startDate, endDate);

        // Observing with the activity as lifecycle owner delivers results only while it is started
        // and drops the observer when it is destroyed.
        ld.observe(this, new Observer<DailySummary>() {
            @Override
            public void onChanged(DailySummary cyclingSummary) {
                // Removing the observer on its first callback renders one emission per call, so
                // repeated loads from onResume and page changes do not stack observers that would
                // redraw on later database changes.
                ld.removeObserver(this);

                renderCyclingSummary(cyclingSummary);
            }
        });

    }

    public void loadRunningData(int page) {

        String startDate = rangeStartDate;
        String endDate = rangeEndDate;

        switch (page) {
            case 1:
                startDate = DateUtils.getMonthStartDate(dateFormatPattern, monthReferenceDate);
                endDate = DateUtils.getMonthEndDate(dateFormatPattern, monthReferenceDate);
                break;
            case 2:
                startDate = DateUtils.getYearStartDate(dateFormatPattern, yearReferenceDate);
                endDate = DateUtils.getYearEndDate(dateFormatPattern, yearReferenceDate);

                break;
        }


        GoalRepository goalRepository = GoalRepository.getInstance(this);

        // Same range rules as loadCyclingData; the first emission goes to renderRunningSummary.
        LiveData<RunGoalData> ld = goalRepository.getRunningSummary(userId, startDate, endDate);

        ld.observe(this, new Observer<RunGoalData>() {
            @Override
            public void onChanged(RunGoalData runningSummary) {
                ld.removeObserver(this);

                renderRunningSummary(runningSummary);

            }
        });

    }

    public void loadSwimmingData(int page) {

        String startDate = rangeStartDate;
        String endDate = rangeEndDate;

        switch (page) {
            case 1:
                startDate = DateUtils.getMonthStartDate(dateFormatPattern, monthReferenceDate);
                endDate = DateUtils.getMonthEndDate(dateFormatPattern, monthReferenceDate);
                break;
            case 2:
                startDate = DateUtils.getYearStartDate(dateFormatPattern, yearReferenceDate);
                endDate = DateUtils.getYearEndDate(dateFormatPattern, yearReferenceDate);
                break;

        }

        GoalRepository goalRepository = GoalRepository.getInstance(this);

        // Same range rules as loadCyclingData; the first emission goes to renderSwimmingSummary.
        LiveData<SwimmingGoalData> ld = goalRepository.getSwimmingSummary(userId, startDate, endDate);

        ld.observe(this, new Observer<SwimmingGoalData>() {
            @Override
            public void onChanged(SwimmingGoalData swimmingSummary) {
                ld.removeObserver(this);

                renderSwimmingSummary(swimmingSummary);
            }
        });

    }

    public void loadWalkingData(int page) {

        String startDate = rangeStartDate;
        String endDate = rangeEndDate;

        switch (page) {
            case 1:
                startDate = DateUtils.getMonthStartDate(dateFormatPattern, monthReferenceDate);
                endDate = DateUtils.getMonthEndDate(dateFormatPattern, monthReferenceDate);

                break;
            case 2:
                startDate = DateUtils.getYearStartDate(dateFormatPattern, yearReferenceDate);
                endDate = DateUtils.getYearEndDate(dateFormatPattern, yearReferenceDate);

                break;

        }

        GoalRepository goalRepository = GoalRepository.getInstance(this);

        // Same range rules as loadCyclingData; the first emission goes to renderWalkingSummary.
        LiveData<WalkGoalData> ld = goalRepository.getWalkingSummary(userId, startDate, endDate);

        ld.observe(this, new Observer<WalkGoalData>() {
            @Override
            public void onChanged(WalkGoalData walkingSummary) {
                ld.removeObserver(this);

                renderWalkingSummary(walkingSummary);

            }
        });

    }

    /**
     * Passed to the DateUtils month and year helpers by the four loaders; it is an instance
     * initializer, so it is set before any method runs even though it is declared here.
     */
    public String dateFormatPattern = "yyyy-MM-dd";

    /**
     * Shows one radio button for each activity type that has a goal. Every button is hidden first,
     * so a null or empty list leaves all four hidden and keeps the previous goals value.
     */
    public void loadGoalList() {

        GoalRepository goalRepository = GoalRepository.getInstance(this);

        LiveData<List<ActivityGoal>> ld = goalRepository.getGoals(userId);

        ld.observe(this, new Observer<List<ActivityGoal>>() {
            @Override
            public void onChanged(List<ActivityGoal> goalList) {
                ld.removeObserver(this);

                walkingRadioButton.setVisibility(View.GONE);
                runningRadioButton.setVisibility(View.GONE);
                cyclingRadioButton.setVisibility(View.GONE);
                swimmingRadioButton.setVisibility(View.GONE);

                if (null != goalList && goalList.size() > 0) {
                    goals = goalList;
                    // Several goals of one type just set the same button visible again.
                    for (ActivityGoal goal : goalList) {
                        switch (goal.getActivityType()) {
                            case WALK:
                                walkingRadioButton.setVisibility(View.VISIBLE);
                                break;
                            case RUN:
                                runningRadioButton.setVisibility(View.VISIBLE);
                                break;
                            case CYCLING:
                                cyclingRadioButton.setVisibility(View.VISIBLE);
                                break;

                            case SWIMMING:
                                swimmingRadioButton.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                }
            }

        });


    }

    /**
     * Builds a fresh adapter from the current activity type, goal type and dates, so it must run
     * after those fields change. The field is assigned before attachPagerAdapter reads it, and
     * setupWithViewPager then rebuilds the tabs from the new adapter.
     */
    public void setupPager() {
        goalPagerAdapter = new GoalGraphPagerAdapter(getSupportFragmentManager(), activityType, goalType, ChartDateUtils.getTodayDate(), rangeStartDate, rangeEndDate, monthReferenceDate, yearReferenceDate);

        attachPagerAdapter(viewPager);
        tabLayout.setupWithViewPager(viewPager);
    }

    public final void attachPagerAdapter(ViewPager pager) {
        pager.setAdapter(goalPagerAdapter);
    }

    /**
     * Asks the sync service to fetch data for the range of the selected page. Page 0 is the week
     * range and page 1 the month from monthReferenceDate. Page 2 is the 90 days up to today, not
     * the calendar year that loadWalkingData and the other loaders use, and any other index sends
     * empty strings.
     */
    public final void updateDataFromServer(int page) {
        try {
            NoOpLogger.error("updateDataFromServer", "updateDataFromServer: ");
            String startDate = "";
            String endDate = "";
            switch (page) {
                case 0:
                    startDate = rangeStartDate;
                    endDate = rangeEndDate;
                    break;
                case 1:
                    startDate = DateUtils.getMonthStartDate("yyyy-MM-dd", monthReferenceDate);
                    endDate = DateUtils.getMonthEndDate("yyyy-MM-dd", monthReferenceDate);

                    break;
                case 2:
                    endDate = DateUtils.getCurrentDate("yyyy-MM-dd");
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.add carries across month and year boundaries, so early January
                    // yields a start date in the previous year.
                    calendar.add(Calendar.DAY_OF_YEAR, -90);
                    startDate = DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");

                    break;

            }
            // The service starts only when it isn't already running and the stored flag is true;
            // the FALSE default means it never starts until that flag has been saved.
            if (!DeviceUtils.isSyncServiceRunning(this) && TraqPreferences.getInstance(this).getValue("device_info_sent_to_server", Boolean.FALSE).booleanValue()) {
                Intent intent = new Intent(this, SyncWatchDataService.class);
                intent.setAction("action_fitness_retrive");
                intent.putExtra("start_date", startDate);
                intent.putExtra("to_date", endDate);
                // From Android 8.0 the platform limits starting background services, so
                // startForegroundService is used, which requires the service to call
                // startForeground soon after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }

        } catch (Exception ex) {

        }

    }

    /**
     * Records a back-button tap in analytics, then defers to the normal back handling.
     */
    @OnClick(R.id.back)
    public void onBackPress() {

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(EventType.KH_TAP.toString());
        analyticsEvent.setScreenName(ScreenName.GOAL_DETAIL_SCREEN.toString());
        analyticsEvent.setUiAction(UiAction.OPEN_MAIN_HOME_DASHBOARD.toString());
        analyticsEvent.setButtonName(ButtonName.TOP_BACK_BUTTON.toString());
        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

        onBackPressed();
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind, binding must happen
     * before applyGoalSelection touches views, and the dates must be set before setupPager hands
     * them to the adapter. Without extras the WALK and STEPS defaults stay in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goal_data);

        DeviceUtils.sendOpenScreenEvent(ScreenName.GOAL_DETAIL_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.GOAL_DETAIL_SCREEN.toString());

        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Read before the extras so every later query in this screen uses the same user key.
        userId = TraqPreferences.getInstance(this).getDeviceSerialNumber();
        if (bundle != null) {
            activityType = (ActivityType2) bundle.getSerializable("ACTIVITY_TYPE");
            goalType = (GoalType) bundle.getSerializable("GOAL_TYPE");
            NoOpLogger.error(logTag, "Activity type: " + activityType);
            NoOpLogger.error(logTag, "Goal type: " + goalType);
            goalValue = bundle.getLong("goalValue");
            isPrimaryGoal = bundle.getBoolean("isPrimary");
            isSecondaryGoal = bundle.getBoolean("isSecondary");

            applyGoalSelection();

        }

        rangeStartDate = DateUtils.getWeekStartDate();
        rangeEndDate = DateUtils.getWeekEndDate();


        monthReferenceDate = ChartDateUtils.getCurrentMonth();
        yearReferenceDate = ChartDateUtils.getCurrentYear();

        // On a check it sets activityType, then applies the first goal of that type from goals:
        // its goal type, target and flags, a reload of the week page and a new pager. If goals is
        // null or has no match, only activityType changes, and goalType, goalValue and the pager
        // stay as they were.
        activityTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DeviceUtils.sendTapEvent(ScreenName.GOAL_DETAIL_SCREEN.toString(), UiAction.GOAL_DETAIL.toString(), ButtonName.ACTIVITY_TYPE_SELECTION.toString());
                switch (checkedId) {
                    case R.id.walking:


                        GoalDataActivity.this.activityType = ActivityType2.WALK;

                        if (null != goals && goals.size() > 0) {
                            for (ActivityGoal goal : goals) {

                                if (goal.getActivityType() == ActivityType2.WALK) {

                                    mToolbarTitle.setText(R.string.walking_goal);
                                    GoalDataActivity.this.activityType = ActivityType2.WALK;
                                    GoalDataActivity.this.goalType = goal.getGoalType();
                                    loadDataForPage(0);
                                    goalValue = goal.getTargetValue();
                                    setGoalFlags(goal.isPrimary(), goal.isSecondary());
                                    setupPager();

                                    break;
                                }

                            }
                        }
                        break;

                    case R.id.running:

                        GoalDataActivity.this.activityType = ActivityType2.RUN;

                        if (null != goals && goals.size() > 0) {
                            for (ActivityGoal goal : goals) {

                                if (goal.getActivityType() == ActivityType2.RUN) {
                                    mToolbarTitle.setText(R.string.running_goal);
                                    GoalDataActivity.this.activityType = ActivityType2.RUN;
                                    GoalDataActivity.this.goalType = goal.getGoalType();
                                    goalValue = goal.getTargetValue();
                                    loadDataForPage(0);
                                    setGoalFlags(goal.isPrimary(), goal.isSecondary());
                                    setupPager();
                                    break;
                                }

                            }
                        }
                        break;

                    case R.id.cycling:

                        GoalDataActivity.this.activityType = ActivityType2.CYCLING;

                        if (null != goals && goals.size() > 0) {
                            for (ActivityGoal goal : goals) {

                                if (goal.getActivityType() == ActivityType2.CYCLING) {
                                    mToolbarTitle.setText(R.string.cycling_goal);
                                    GoalDataActivity.this.activityType = ActivityType2.CYCLING;
                                    GoalDataActivity.this.goalType = goal.getGoalType();
                                    loadDataForPage(0);
                                    goalValue = goal.getTargetValue();
                                    setGoalFlags(goal.isPrimary(), goal.isSecondary());
                                    setupPager();
                                    break;
                                }

                            }
                        }
                        break;

                    case R.id.swimming:

                        GoalDataActivity.this.activityType = ActivityType2.SWIMMING;

                        if (null != goals && goals.size() > 0) {
                            for (ActivityGoal goal : goals) {

                                if (goal.getActivityType() == ActivityType2.SWIMMING) {
                                    mToolbarTitle.setText(R.string.swimming_goal);
                                    GoalDataActivity.this.activityType = ActivityType2.SWIMMING;
                                    GoalDataActivity.this.goalType = goal.getGoalType();
                                    loadDataForPage(0);
                                    goalValue = goal.getTargetValue();
                                    setGoalFlags(goal.isPrimary(), goal.isSecondary());

                                    setupPager();
                                    break;
                                }

                            }
                        }
                        break;

                }

                // The icon follows goalType after the switch above; unlike applyGoalSelection
                // there is no default branch, so an unlisted type keeps the current icon.
                switch (goalType) {
                    case STEPS:
                        viewGoalType.setImageResource(2131231167);
                        break;
                    case DISTANCE:
                        viewGoalType.setImageResource(2131231166);
                        break;
                    case CALORIES:
                        viewGoalType.setImageResource(2131231165);
                        break;
                    case STROKES:
                        viewGoalType.setImageResource(2131231168);
                        break;
                }


            }
        });

        viewPager.setPagingEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


        @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }


            // Sends an analytics tap for the week, month or year tab, reloads local data for that
            // page, asks the sync service for the same period, then refreshes the adapter's pages.
            @Override
            public void onPageSelected(int pagePosition) {
                switch (pagePosition) {

                    case 0:
                        DeviceUtils.sendTapEvent(ScreenName.GOAL_DETAIL_SCREEN.toString(), UiAction.GOAL_DETAIL.toString(), ButtonName.WEEK_BUTTON.toString());
                        break;
                    case 1:
                        DeviceUtils.sendTapEvent(ScreenName.GOAL_DETAIL_SCREEN.toString(), UiAction.GOAL_DETAIL.toString(), ButtonName.MONTH_BUTTON.toString());
                        break;
                    case 2:
                        DeviceUtils.sendTapEvent(ScreenName.GOAL_DETAIL_SCREEN.toString(), UiAction.GOAL_DETAIL.toString(), ButtonName.YEAR_BUTTON.toString());
                        break;
                }
                NoOpLogger.error("onPageSelected page", pagePosition + "");
                loadDataForPage(pagePosition);

                updateDataFromServer(pagePosition);

                goalPagerAdapter.refresh();


            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs last so the adapter gets the week, month and year dates set above.
        setupPager();

        NoOpLogger.error(logTag, "onCreate:  LifeCycle");
    }

    /**
     * Records the tap, then opens the editor with the goal currently on screen, which may come
     * from the intent or from the last radio selection.
     */
    @OnClick(R.id.editIv)
    public void onGoalEditClick() {

        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(EventType.KH_TAP.toString());
        analyticsEvent.setScreenName(ScreenName.GOAL_DETAIL_SCREEN.toString());
        analyticsEvent.setUiAction(UiAction.OPEN_GOAL_SCREEN.toString());
        analyticsEvent.setButtonName(ButtonName.EDIT_GOAL_BUTTON.toString());

        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

        GoalEditLauncher.launch(this, activityType, goalType, goalValue, isPrimaryGoal, isSecondaryGoal);
    }


    /**
     * The first load of the goal list and page data happens here, since onCreate loads nothing
     * itself; later resumes reload currentPage so changes made in the goal editor appear on
     * return.
     */
    @Override
    public void onResume() {

        super.onResume();

        loadGoalList();
        loadDataForPage(currentPage);

        NoOpLogger.error(logTag, "onResume: lifecycle");
    }


    /**
     * Same flow as renderRunningSummary, reading its figures from a DailySummary; only DISTANCE
     * and CALORIES are handled, and a null summary sets the type label to a literal string instead
     * of a resource.
     */
    public final void renderCyclingSummary(@Nullable DailySummary summaryEntity) {
        if (summaryEntity != null) {
            float goal = 0;
            float achievedGoal = 0;
            switch (goalType) {
                case DISTANCE:
                    txtGoalType.setText(getResources().getString(R.string.dist) + "(" + getResources().getString(R.string.km_small) + ")");

                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getDistance()));
                    goal = summaryEntity.getCadence();
                    achievedGoal = summaryEntity.getDistance();
                    break;
                case CALORIES:
                    txtGoalType.setText(getResources().getString(R.string.cal_title));
                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getSpeed()));
                    goal = summaryEntity.getHeartRate();
                    achievedGoal = summaryEntity.getSpeed();
                    break;
            }
            // Same zero-goal guard and truncation as in the other render methods.
            int completedProgress = 0;
            if (goal > 0) {
                float completedGoalPercentValue = (achievedGoal * 100) / goal;
                completedProgress = (int) completedGoalPercentValue;
                progressBar.setMax(100);
            }

            progressBar.setProgress(completedProgress);
            txtCompletedProgress.setText(completedProgress + percentSuffix);

        } else {
            txtGoalType.setText("not data");
            txtGoalTypeValue.setText("0");
        }
    }


    /**
     * Same flow as renderRunningSummary, adding a STROKES case.
     */
    public final void renderSwimmingSummary(@Nullable SwimmingGoalData summaryEntity) {

        if (summaryEntity != null) {
            float goal = 0;
            float achievedGoal = 0;
            switch (goalType) {
                case DISTANCE:
                    txtGoalType.setText(getResources().getString(R.string.dist) + "(" + getResources().getString(R.string.km_small) + ")");

                    txtGoalTypeValue.setText(DateUtils.formatDecimal(summaryEntity.getDistanceValue()));
                    goal = summaryEntity.getDistanceGoal();
                    achievedGoal = summaryEntity.getDistanceValue();
                    break;
                case CALORIES:
                    txtGoalType.setText(getResources().getString(R.string.cal_title));
                    txtGoalTypeValue.setText((DateUtils.formatDecimal((summaryEntity.getCaloriesValue()))));
                    goal = summaryEntity.getCaloriesGoal();
                    achievedGoal = summaryEntity.getCaloriesValue();
                    break;
                case STROKES:
                    txtGoalType.setText(R.string.strokes_camel);

                    float strokes = summaryEntity.getStrokesValue();
                    // The cutoff here is 10000, not the 1000 used for steps: 9500 shows "9500",
                    // while 15000 passes 15 to formatDecimal before the K string is appended.
                    if (strokes < 10000) {
                        txtGoalTypeValue.setText(String.valueOf((int) strokes));
                    } else {
                        txtGoalTypeValue.setText(DateUtils.formatDecimal(strokes / 1000) + getResources().getString(R.string.K));
                    }
                    goal = summaryEntity.getStrokesGoal();
                    achievedGoal = summaryEntity.getStrokesValue();
                    break;
            }
            int completedProgress = 0;
            if (goal > 0) {
                float completedGoalPercentValue = (achievedGoal * 100) / goal;
                completedProgress = (int) completedGoalPercentValue;
                progressBar.setMax(100);
            }

            progressBar.setProgress(completedProgress);
            txtCompletedProgress.setText(completedProgress + percentSuffix);
        } else {
            txtGoalType.setText(getResources().getString(R.string.no_data));
            txtGoalTypeValue.setText("0");
        }
    }

}

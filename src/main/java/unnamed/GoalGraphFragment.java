/*
 * newInstance packs the choices into the arguments bundle, and onCreate copies them into fields.
 * onViewCreated then reads the preference string and the three views and calls loadGraph, which
 * picks one of four loaders by activity type. Each loader picks a GoalRepository query by mode and
 * observes it once, filtering the rows into DailyValue or WeeklyValue lists for the goal type. A
 * list with a positive value goes to loadWeekData, loadMonthData or loadYearData, which prepare
 * the chart, install formatters and a marker, and lay the list out as a fixed row of bars. All
 * steps share state through the public fields, so they rely on the lifecycle order that fills
 * them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.graphs.custom.XYMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bar chart of one activity's goal metric over a week, a month or a year. The arguments pick the
 * activity, the metric and the period. Data is queried once when the view is created. Only a
 * result with at least one value above 0 replaces what the chart shows.
 */
public class GoalGraphFragment extends Fragment implements OnChartValueSelectedListener {
    /**
     * Set in onAttach and not reassigned anywhere in this class. Every resource lookup below goes
     * through it: colors in applyBarStyle, fonts in applyBarStyle and setAxisFormatters, and the
     * context each XYMarkerView is built with.
     */
    public Context context;

    /**
     * Bound in onViewCreated. Every set and load helper dereferences it, so none of them can run
     * before the view exists. Pending observers read this field when they fire, not when they were
     * registered, so they draw on whichever chart the field holds at that moment.
     */
    public BarChart barChart;
    /**
     * Copied from the arguments. weekStartDate anchors the seven week bars and must be yyyy-MM-dd.
     * weekEndDate reaches only the week query and the week marker. month and year are parsed with
     * Integer.parseInt in setMonthData, and year also goes as a string to the year query and the
     * year marker.
     */
    public String weekStartDate, weekEndDate, month, year;
    /**
     * Filled in onViewCreated from getDeviceSerialNumber and passed unchanged as the first
     * argument of every GoalRepository query, so it has to be set before loadGraph runs.
     */
    public String unitSystem;
    /**
     * Only 0, 1 and 2 start a query. The value comes from getInt, so a bundle without the key
     * reads as 0 and shows the week.
     */
    public int mode;
    /**
     * These two defaults hold only when the fragment has no arguments at all. With arguments, both
     * fields are overwritten by getSerializable, which returns null for a missing key instead of
     * keeping the default.
     */
    public ActivityType2 activityType = ActivityType2.WALK;
    public GoalType goalType= GoalType.STEPS;
    /**
     * Captions that sit outside the chart. Every successful draw sets both of them right after
     * loading the bars: days, weeks or months for x and the metric for y. They therefore describe
     * the last chart actually drawn.
     */
    public TextView xLabel,yLabel;

    /**
     * An empty public constructor is required because the framework re-creates fragments through
     * it. Every input therefore has to travel in the arguments bundle that newInstance sets, never
     * in constructor parameters.
     */
    public GoalGraphFragment() {
    }

    /**
     * The bundle keys here must match the ones read in onCreate. mode is 0 week, 1 month or 2
     * year. month and year are numeric strings, with month one-based, and weekStartDate uses
     * yyyy-MM-dd.
     */
    public static GoalGraphFragment newInstance(ActivityType2 activityType,
                                                    GoalType goalType,int mode, String dayDate, String weekStartDate,
                                                    String weekEndDate, String month, String year) {
        GoalGraphFragment detailedActivityFragment = new GoalGraphFragment();
        Bundle bundle = new Bundle();
        // Enum values are stored as Serializable and cast back in onCreate. A value of another
        // type under this key makes that cast throw, and the exception ends up in onCreate's
        // catch.
        bundle.putSerializable("activity_type", activityType);
        bundle.putInt("mode", mode);
        bundle.putString("day_date", dayDate);
        bundle.putString("week_start_date", weekStartDate);
        bundle.putString("week_end_date", weekEndDate);
        bundle.putString("month", month);
        bundle.putString("year", year);
        bundle.putSerializable("goal_type",goalType);
        // The fragment manager keeps the arguments across re-creation, so onCreate gets back the
        // same values after a configuration change without any saved-instance state.
        detailedActivityFragment.setArguments(bundle);
        return detailedActivityFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Overrides of lifecycle methods must call through to the framework first, before the
        // context is stored.
        super.onAttach(context);
        // Kept for preferences, colors, fonts and markers, all used from onViewCreated on.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep WALK, STEPS, mode 0 and null strings. A failed cast
        // is only logged, and fields read before it keep their new values.
        try {
            // Each key is read with its own getArguments() call on the same bundle. A missing
            // string key gives null, and a missing int key gives 0.
            if (getArguments() != null) {
                activityType = (ActivityType2) getArguments().getSerializable("activity_type");
                goalType = (GoalType) getArguments().getSerializable("goal_type");
                mode = getArguments().getInt("mode");
                String dayDate = getArguments().getString("day_date");
                weekStartDate = getArguments().getString("week_start_date");
                weekEndDate = getArguments().getString("week_end_date");
                month = getArguments().getString("month");
                year = getArguments().getString("year");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_goal_graph, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before loadGraph, since every repository query takes it as its first argument.
        unitSystem = TraqPreferences.getInstance(context).getDeviceSerialNumber();
        // Views are looked up before loadGraph because the observers write to barChart, xLabel and
        // yLabel.
        barChart = view.findViewById(R.id.barChart);
        xLabel = view.findViewById(R.id.x_label);
        yLabel = view.findViewById(R.id.y_label);
        // The observers use the fragment itself as lifecycle owner, not getViewLifecycleOwner().
        // They reach barChart and the labels through the fields when they fire, so a result that
        // arrives after the view is re-created draws on the newest views.
        loadGraph();
    }

    /**
     * Unlike setWeekAxes, this sets no marker. The month marker needs the week range that
     * setMonthData works out from the month and year.
     */
    public final void setMonthAxes() {
        // The x formatter gets the chart plus the month and year strings the bars are built from.
        setAxisFormatters(
                new MonthAxisFormatter(barChart,month,year),
                new AmountAxisFormatter());
    }

    /**
     * type goes straight to the marker, which also gets the week's start and end date strings.
     */
    public final void setWeekAxes(int type) {
        // The week formatter gets weekStartDate. setWeekData places that same date at x 0, so the
        // formatter and the bars count days from one anchor.
        setAxisFormatters(
                new DayAxisValueFormatter(barChart,weekStartDate),
                new AmountAxisFormatter());

        MarkerView mv = new XYMarkerView(context,
                Color.WHITE,type,weekStartDate, weekEndDate, TimePeriod.WEEK
        );
        // Both steps are needed. setChartView gives the marker the chart it has to stay within,
        // and setMarker lets the chart draw it over a highlighted bar. Each load installs a new
        // marker that replaces any earlier one.
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    /**
     * Formatters only. setYearData installs the year marker together with the bars, since it is
     * built with the type the loaders pass there.
     */
    public final void setYearAxes() {
        setAxisFormatters(
                new YearAxisFormatter(),
                new AmountAxisFormatter());
    }

    /**
     * mode picks the query. 0 is a week from weekStartDate to weekEndDate, 1 is a month from month
     * and year, and 2 is a year from year. Any other mode loads nothing. Only CALORIES and
     * DISTANCE draw anything; other goal types leave the chart as it was.
     */
    public void loadCyclingGraph() {
        // mode is read when this runs. Each case starts a query and returns at once, and all
        // drawing happens later, inside the observer, on the main thread where LiveData delivers.
        switch (mode) {
            case 0: //Week
                // Both bounds go into the query, but setWeekData lays out bars only from
                // weekStartDate. Rows dated outside the seven days starting there match no bar and
                // are not shown.
                LiveData<List<DailySummary>> liveData = GoalRepository.from(this).getCyclingWeek(unitSystem, weekStartDate, weekEndDate);
                // Observed with the fragment as lifecycle owner. The callback writes to barChart,
                // xLabel and yLabel, which onViewCreated has already set.
                liveData.observe(this, new Observer<List<DailySummary>>() {
                    @Override
                    public void onChanged(List<DailySummary> list) {
                        // The observer removes itself on the first value, so each load draws once.
                        // Later changes to the data do not redraw until loadGraph runs again.
                        liveData.removeObserver(this);
                        // A null or empty list leaves the chart and the axis labels as they were.
                        if (list != null && list.size() > 0) {
                            // goalType is read when the data arrives, not when the query starts. A
                            // null goalType throws NullPointerException here, after the observer
                            // has already removed itself, so that load draws nothing.
                            switch (goalType) {
                                case CALORIES:
                                    // Each case builds its own list. A row that fails the filter
                                    // is left out, and setWeekData then gives its day a 0 bar, the
                                    // same as a day with no row at all.
                                    List<DailyValue> dailyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (DailySummary cycling : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        // An entry is kept only when getHeartRate() is above 0,
                                        // but the bar value is getSpeed(). The chart is drawn only
                                        // if some kept entry has getSpeed() above 0. All-zero
                                        // results leave the chart and labels untouched.
                                        if (cycling.getHeartRate() > 0.0f) {
                                            // setWeekData places DailyValue entries by getDate(),
                                            // parsed as yyyy-MM-dd, not by the label set here.
                                            // getDate() must therefore give that form for every
                                            // kept entry.
                                            dailyValue.setLabel(cycling.getLabel());
                                            dailyValue.setValue(cycling.getSpeed());
                                            dailyValues.add(dailyValue);
                                            if (cycling.getSpeed() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        // The int is handed to XYMarkerView as its type. This
                                        // class uses 0 with distance, 2 with calories, 3 with
                                        // steps and 4 with strokes.
                                        loadWeekData(dailyValues, 2);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<DailyValue> dailyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (DailySummary cycling : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        // For distance, an entry is kept when getCadence() is
                                        // above 0 and plotted from getDistance().
                                        if (cycling.getCadence() > 0.0f) {
                                            dailyValue.setLabel(cycling.getLabel());
                                            dailyValue.setValue(cycling.getDistance());
                                            dailyValues2.add(dailyValue);
                                            if (cycling.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        // Marker type 0 goes with distance in every loader, just
                                        // as 2 goes with calories. XYMarkerView thus receives the
                                        // same type for the same metric whatever the activity.
                                        loadWeekData(dailyValues2, 0);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 1: //Month
                // The month and year fields go into the query here and, once data arrives, into
                // setMonthData for the week range. Query and bars therefore use the same two
                // strings.
                LiveData<List<DailySummary>> liveData1 = GoalRepository.from(this).getCyclingMonth(unitSystem, month, year);
                liveData1.observe(this, new Observer<List<DailySummary>>() {
                    @Override
                    public void onChanged(List<DailySummary> list) {
                        // The observer is removed before any parsing. If the callback then throws,
                        // for example on a label that does not parse as an int, the observer is
                        // already gone and the same value is not handled again.
                        liveData1.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    // Month rows become WeeklyValue entries. setMonthData reads
                                    // only their label, as a week index, and their value.
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (DailySummary cycling : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (cycling.getHeartRate() > 0.0f) {
                                            weeklyValue.setLabel(cycling.getLabel());
                                            weeklyValue.setValue(cycling.getSpeed());
                                            weeklyValues.add(weeklyValue);
                                            if (cycling.getSpeed() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadMonthData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (DailySummary cycling : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (cycling.getCadence() > 0) {
                                            weeklyValue.setLabel(cycling.getLabel());
                                            weeklyValue.setValue(cycling.getDistance());
                                            weeklyValues2.add(weeklyValue);
                                            if (cycling.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadMonthData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 2: //Year
                // The year query needs only the year string. setYearData lays out twelve bars and
                // matches each row's label as a month number from 1 to 12.
                LiveData<List<DailySummary>> liveData2 = GoalRepository.from(this).getCyclingYear(unitSystem, year);
                liveData2.observe(this, new Observer<List<DailySummary>>() {
                    @Override
                    public void onChanged(List<DailySummary> list) {
                        liveData2.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (DailySummary cycling : list) {
                                        // Year rows also use WeeklyValue, since setYearData reads
                                        // only getLabel() and getValue().
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (cycling.getHeartRate() > 0.0f) {
                                            monthlyBarData.setLabel(cycling.getLabel());
                                            monthlyBarData.setValue(cycling.getSpeed());
                                            weeklyValues.add(monthlyBarData);
                                            if (cycling.getSpeed() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadYearData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (DailySummary cycling : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (cycling.getCadence() > 0) {
                                            monthlyBarData.setLabel(cycling.getLabel());
                                            monthlyBarData.setValue(cycling.getDistance());
                                            weeklyValues2.add(monthlyBarData);
                                            if (cycling.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadYearData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Same shape as loadCyclingGraph. Entries are kept by getCalorieCount() or getDistanceCount()
     * and plotted from getCalories() or getDistance(). STEPS and STROKES draw nothing.
     */
    public void loadRunGraph() {
        // Follows the same path as loadCyclingGraph. Only the row type, RunGoalData, and the
        // getters used for the filter and for the bar value differ.
        switch (mode) {
            case 0: //Week
                LiveData<List<RunGoalData>> liveData = GoalRepository.from(this).getRunWeek(unitSystem, weekStartDate, weekEndDate);
                liveData.observe(this, new Observer<List<RunGoalData>>() {
                    @Override
                    public void onChanged(List<RunGoalData> list) {
                        liveData.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<DailyValue> dailyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (RunGoalData runGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        // A row passes on its count getter but is plotted from its
                                        // amount getter. Rows (count 1, calories 0) and (count 0,
                                        // calories 300) give one kept entry of 0 and one dropped
                                        // row. isEmpty stays true and nothing is drawn, although
                                        // one row has 300 calories.
                                        if (runGoalData.getCalorieCount() > 0) {
                                            dailyValue.setLabel(runGoalData.getLabel());
                                            dailyValue.setValue(runGoalData.getCalories());
                                            dailyValues.add(dailyValue);
                                            if (runGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadWeekData(dailyValues, 2);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<DailyValue> dailyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (RunGoalData runGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (runGoalData.getDistanceCount() > 0) {
                                            dailyValue.setLabel(runGoalData.getLabel());
                                            dailyValue.setValue(runGoalData.getDistance());
                                            dailyValues2.add(dailyValue);
                                            if (runGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadWeekData(dailyValues2, 0);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 1: //Month
                LiveData<List<RunGoalData>> liveData1 = GoalRepository.from(this).getRunMonth(unitSystem, month, year);
                // LiveData delivers only while the fragment is at least STARTED. A result that
                // comes while the fragment is stopped waits and is drawn when it starts again.
                liveData1.observe(this, new Observer<List<RunGoalData>>() {
                    @Override
                    public void onChanged(List<RunGoalData> list) {
                        liveData1.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (RunGoalData runGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (runGoalData.getCalorieCount() > 0) {
                                            weeklyValue.setLabel(runGoalData.getLabel());
                                            weeklyValue.setValue(runGoalData.getCalories());
                                            weeklyValues.add(weeklyValue);
                                            if (runGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadMonthData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (RunGoalData runGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (runGoalData.getDistanceCount() > 0) {
                                            weeklyValue.setLabel(runGoalData.getLabel());
                                            weeklyValue.setValue(runGoalData.getDistance());
                                            weeklyValues2.add(weeklyValue);
                                            if (runGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadMonthData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 2: //Year
                LiveData<List<RunGoalData>> liveData2 = GoalRepository.from(this).getRunYear(unitSystem, year);
                // If the fragment is destroyed before a value comes, LiveData removes this
                // observer by itself and nothing is drawn.
                liveData2.observe(this, new Observer<List<RunGoalData>>() {
                    @Override
                    public void onChanged(List<RunGoalData> list) {
                        liveData2.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (RunGoalData runGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (runGoalData.getCalorieCount() > 0) {
                                            monthlyBarData.setLabel(runGoalData.getLabel());
                                            monthlyBarData.setValue(runGoalData.getCalories());
                                            weeklyValues.add(monthlyBarData);
                                            if (runGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadYearData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (RunGoalData runGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (runGoalData.getDistanceCount() > 0) {
                                            monthlyBarData.setLabel(runGoalData.getLabel());
                                            monthlyBarData.setValue(runGoalData.getDistance());
                                            weeklyValues2.add(monthlyBarData);
                                            if (runGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadYearData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Same shape as loadRunGraph, plus STROKES: kept by getStrokeCount(), plotted from
     * getStrokes(), with marker type 4. STEPS draws nothing.
     */
    public void loadSwimmingGraph() {
        switch (mode) {
            case 0: //Week
                LiveData<List<SwimmingGoalData>> liveData = GoalRepository.from(this).getSwimmingWeek(unitSystem, weekStartDate, weekEndDate);
                liveData.observe(this, new Observer<List<SwimmingGoalData>>() {
                    @Override
                    public void onChanged(List<SwimmingGoalData> list) {
                        liveData.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<DailyValue> dailyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (swimmingGoalData.getCalorieCount() > 0) {
                                            dailyValue.setLabel(swimmingGoalData.getLabel());
                                            dailyValue.setValue(swimmingGoalData.getCalories());
                                            dailyValues.add(dailyValue);
                                            if (swimmingGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadWeekData(dailyValues, 2);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<DailyValue> dailyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (swimmingGoalData.getDistanceCount() > 0) {
                                            dailyValue.setLabel(swimmingGoalData.getLabel());
                                            dailyValue.setValue(swimmingGoalData.getDistance());
                                            dailyValues2.add(dailyValue);
                                            if (swimmingGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadWeekData(dailyValues2, 0);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                                case STROKES:
                                    List<DailyValue> dailyValues3 = new ArrayList<>();
                                    boolean isEmpty3 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        // Strokes are kept by count and plotted by amount. Days
                                        // with counts 2, 0 and 5 and strokes 400, 300 and 0 keep
                                        // day one at 400 and day three at 0. Day two is dropped
                                        // and shows 0, and isEmpty turns false because of the 400.
                                        if (swimmingGoalData.getStrokeCount() > 0) {
                                            dailyValue.setLabel(swimmingGoalData.getLabel());
                                            dailyValue.setValue(swimmingGoalData.getStrokes());
                                            dailyValues3.add(dailyValue);
                                            if (swimmingGoalData.getStrokes() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        loadWeekData(dailyValues3,  4);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.strokes_cap);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 1: //Month
                LiveData<List<SwimmingGoalData>> liveData1 = GoalRepository.from(this).getSwimmingMonth(unitSystem, month, year);
                liveData1.observe(this, new Observer<List<SwimmingGoalData>>() {
                    @Override
                    public void onChanged(List<SwimmingGoalData> list) {
                        liveData1.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (swimmingGoalData.getCalorieCount() > 0) {
                                            weeklyValue.setLabel(swimmingGoalData.getLabel());
                                            weeklyValue.setValue(swimmingGoalData.getCalories());
                                            weeklyValues.add(weeklyValue);
                                            if (swimmingGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadMonthData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (swimmingGoalData.getDistanceCount() > 0) {
                                            weeklyValue.setLabel(swimmingGoalData.getLabel());
                                            weeklyValue.setValue(swimmingGoalData.getDistance());
                                            weeklyValues2.add(weeklyValue);
                                            if (swimmingGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadMonthData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                                case STROKES:
                                    List<WeeklyValue> weeklyValues3 = new ArrayList<>();
                                    boolean isEmpty3 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (swimmingGoalData.getStrokeCount() > 0) {
                                            weeklyValue.setLabel(swimmingGoalData.getLabel());
                                            weeklyValue.setValue(swimmingGoalData.getStrokes());
                                            weeklyValues3.add(weeklyValue);
                                            if (swimmingGoalData.getStrokes() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        // Strokes use marker type 4 in week, month and year alike.
                                        // strokes_cap is the y caption used only on these swimming
                                        // paths.
                                        loadMonthData(weeklyValues3, 4);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.strokes_cap);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 2: //Year
                LiveData<List<SwimmingGoalData>> liveData2 = GoalRepository.from(this).getSwimmingYear(unitSystem, year);
                liveData2.observe(this, new Observer<List<SwimmingGoalData>>() {
                    @Override
                    public void onChanged(List<SwimmingGoalData> list) {
                        liveData2.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (swimmingGoalData.getCalorieCount() > 0) {
                                            monthlyBarData.setLabel(swimmingGoalData.getLabel());
                                            monthlyBarData.setValue(swimmingGoalData.getCalories());
                                            weeklyValues.add(monthlyBarData);
                                            if (swimmingGoalData.getCalories() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadYearData(weeklyValues, 2);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (swimmingGoalData.getDistanceCount() > 0) {
                                            monthlyBarData.setLabel(swimmingGoalData.getLabel());
                                            monthlyBarData.setValue(swimmingGoalData.getDistance());
                                            weeklyValues2.add(monthlyBarData);
                                            if (swimmingGoalData.getDistance() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadYearData(weeklyValues2, 0);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                                case STROKES:
                                    List<WeeklyValue> weeklyValues3 = new ArrayList<>();
                                    boolean isEmpty3 = true;
                                    for (SwimmingGoalData swimmingGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (swimmingGoalData.getStrokeCount() > 0) {
                                            monthlyBarData.setLabel(swimmingGoalData.getLabel());
                                            monthlyBarData.setValue(swimmingGoalData.getStrokes());
                                            weeklyValues3.add(monthlyBarData);
                                            if (swimmingGoalData.getStrokes() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        loadYearData(weeklyValues3, 4);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.strokes_cap);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Same shape as the other loaders, with STEPS kept by getStepCount() and plotted from
     * getSteps() with marker type 3. STROKES draws nothing.
     */
    public void loadWalkGraph() {
        switch (mode) {
            case 0: //Week
                LiveData<List<WalkGoalData>> liveData = GoalRepository.from(this).getWalkWeek(unitSystem, weekStartDate, weekEndDate);
                liveData.observe(this, new Observer<List<WalkGoalData>>() {
                    @Override
                    public void onChanged(List<WalkGoalData> list) {
                        liveData.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                // WALK, STEPS and mode 0 are the field defaults, so a fragment
                                // created without arguments takes this branch.
                                case STEPS:
                                    List<DailyValue> dailyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (walkGoalData.getStepCount() > 0) {
                                            dailyValue.setLabel(walkGoalData.getLabel());
                                            dailyValue.setValue(walkGoalData.getSteps());
                                            dailyValues.add(dailyValue);
                                            if (walkGoalData.getSteps() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadWeekData(dailyValues, 3);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.steps);
                                    }
                                    break;
                                case CALORIES:
                                    List<DailyValue> dailyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (walkGoalData.getCalorieCount() > 0) {
                                            dailyValue.setLabel(walkGoalData.getLabel());
                                            dailyValue.setValue(walkGoalData.getCalories());
                                            dailyValues2.add(dailyValue);
                                            if (walkGoalData.getCalories() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadWeekData(dailyValues2, 2);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<DailyValue> dailyValues3 = new ArrayList<>();
                                    boolean isEmpty3 = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        DailyValue dailyValue = new DailyValue();
                                        if (walkGoalData.getDistanceCount() > 0) {
                                            dailyValue.setLabel(walkGoalData.getLabel());
                                            dailyValue.setValue(walkGoalData.getDistance());
                                            dailyValues3.add(dailyValue);
                                            if (walkGoalData.getDistance() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        loadWeekData(dailyValues3,  0);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });

                break;
            case 1: //Monthly
                LiveData<List<WalkGoalData>> liveData1 = GoalRepository.from(this).getWalkMonth(unitSystem, month, year);
                liveData1.observe(this, new Observer<List<WalkGoalData>>() {
                    @Override
                    public void onChanged(List<WalkGoalData> list) {
                        liveData1.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case STEPS:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (walkGoalData.getStepCount() > 0) {
                                            weeklyValue.setLabel(walkGoalData.getLabel());
                                            weeklyValue.setValue(walkGoalData.getSteps());
                                            weeklyValues.add(weeklyValue);
                                            if (walkGoalData.getSteps() > 0) {
                                                isEmpty= false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadMonthData(weeklyValues, 3);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.steps);
                                    }
                                    break;
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2= true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (walkGoalData.getCalorieCount() > 0) {
                                            weeklyValue.setLabel(walkGoalData.getLabel());
                                            weeklyValue.setValue(walkGoalData.getCalories());
                                            weeklyValues2.add(weeklyValue);
                                            if (walkGoalData.getCalories() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }

                                    if (!isEmpty2) {
                                        loadMonthData(weeklyValues2, 2);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues3 = new ArrayList<>();
                                    boolean isEmpty3= true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue weeklyValue = new WeeklyValue();
                                        if (walkGoalData.getDistanceCount() > 0) {
                                            weeklyValue.setLabel(walkGoalData.getLabel());
                                            weeklyValue.setValue(walkGoalData.getDistance());
                                            weeklyValues3.add(weeklyValue);
                                            if (walkGoalData.getDistance() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        loadMonthData(weeklyValues3, 0);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;

            case 2: //Year
                LiveData<List<WalkGoalData>> liveData2 = GoalRepository.from(this).getWalkYear(unitSystem, year);
                liveData2.observe(this, new Observer<List<WalkGoalData>>() {
                    @Override
                    public void onChanged(List<WalkGoalData> list) {
                        liveData2.removeObserver(this);
                        if (list != null && list.size() > 0) {
                            switch (goalType) {
                                case STEPS:
                                    List<WeeklyValue> weeklyValues = new ArrayList<>();
                                    boolean isEmpty = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (walkGoalData.getStepCount() > 0) {
                                            monthlyBarData.setLabel(walkGoalData.getLabel());
                                            monthlyBarData.setValue(walkGoalData.getSteps());
                                            weeklyValues.add(monthlyBarData);
                                            if (walkGoalData.getSteps() > 0) {
                                                isEmpty = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty) {
                                        loadYearData(weeklyValues, 3);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.steps);
                                    }
                                    break;
                                case CALORIES:
                                    List<WeeklyValue> weeklyValues2 = new ArrayList<>();
                                    boolean isEmpty2 = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (walkGoalData.getCalorieCount() > 0) {
                                            monthlyBarData.setLabel(walkGoalData.getLabel());
                                            monthlyBarData.setValue(walkGoalData.getCalories());
                                            weeklyValues2.add(monthlyBarData);
                                            if (walkGoalData.getCalories() > 0) {
                                                isEmpty2 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty2) {
                                        loadYearData(weeklyValues2, 2);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.calories);
                                    }
                                    break;
                                case DISTANCE:
                                    List<WeeklyValue> weeklyValues3 = new ArrayList<>();
                                    boolean isEmpty3 = true;
                                    for (WalkGoalData walkGoalData : list) {
                                        WeeklyValue monthlyBarData = new WeeklyValue();
                                        if (walkGoalData.getDistanceCount() > 0) {
                                            monthlyBarData.setLabel(walkGoalData.getLabel());
                                            monthlyBarData.setValue(walkGoalData.getDistance());
                                            weeklyValues3.add(monthlyBarData);
                                            if (walkGoalData.getDistance() > 0) {
                                                isEmpty3 = false;
                                            }
                                        }
                                    }
                                    if (!isEmpty3) {
                                        loadYearData(weeklyValues3, 0);
                                        xLabel.setText(R.string.lable_months);
                                        yLabel.setText(R.string.distance);
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Wraps set as the chart's only data set and installs it. This runs only when the chart has no
     * data yet, so style changes here do not reach a chart that already has data.
     */
    public final void applyBarStyle(BarDataSet set) {
        // Value labels are switched off on the set. The text size and typeface set on BarData
        // below only matter if value drawing is turned back on.
        set.setDrawIcons(false);
        set.setDrawValues(false);
        // Colors resolve through the stored context, so this can only run after onAttach.
        int unSelectedBarEndStartColor = ContextCompat.getColor(context,R.color.graph_gradient_end_unselected);

        int unSelectedBarStartColor = ContextCompat.getColor(context,R.color.graph_gradient_start_unselected);

            List<GradientColor> gradientColorsUnSelected = new ArrayList<>();
            // GradientColor takes the start color first. The color from
            // graph_gradient_end_unselected goes in that first slot.
            gradientColorsUnSelected.add(new GradientColor(unSelectedBarEndStartColor, unSelectedBarStartColor));
        int selectedBarEndStartColor = ContextCompat.getColor(context,R.color.graph_gradient_selected);

        // One gradient for every bar. A highlighted bar is drawn over with the selected color.
        set.setGradientColors(gradientColorsUnSelected);
        // Highlighting must stay on for a tap to select a bar. The chart draws its marker only for
        // a highlighted value.
        set.setHighlightEnabled(true);
        // Alpha is out of 255, so the highlight is drawn at about 27% opacity (70 / 255).
        set.setHighLightAlpha(70);
        set.setHighLightColor(selectedBarEndStartColor);


        // The data holds exactly this one set. That is why setMonthData, setWeekData and
        // setYearData can always fetch index 0 and cast it back to BarDataSet.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(ResourcesCompat.getFont(context,R.font.charlevoix_pro_medium));
        // Bars sit one x unit apart, so 0.30 fills 30% of each slot.
        data.setBarWidth(0.30f);
        // The extra bottom offset is in dp and adds room under the x-axis labels.
        barChart.setExtraBottomOffset(5f);
        // setData replaces any existing BarData. This only happens on the first draw, when the
        // chart has none.
        barChart.setData(data);
        // Each newly built data set replays a 3000 ms rise. In-place updates skip this method and
        // are not animated.
        barChart.animateY(3000);
    }

    /**
     * activityType must be non-null. A null read from the arguments makes this switch throw
     * NullPointerException.
     */
    public void loadGraph() {
        // Called once from onViewCreated. Each case only starts a query, and the chart stays as it
        // is until the observer fires.
        switch (activityType) {
            case WALK:
                loadWalkGraph();
                break;
            case RUN:
                loadRunGraph();
                break;
            case CYCLING:
                loadCyclingGraph();
                break;
            case SWIMMING:
                loadSwimmingGraph();
                break;
        }
    }

    /**
     * Order matters. Chart setup comes first, then the axis formatters, which end with fitScreen.
     * The data goes last, so its visible range is applied after fitScreen has reset the zoom. The
     * marker is installed inside setMonthData.
     */
    public final void loadMonthData(List<WeeklyValue> weeklyValues, int type) {
        // setupBarChart runs on every load, including a reload onto a chart that already holds
        // data, and always before the axes and data are set.
        ChartDateUtils.setupBarChart(barChart);
        setMonthAxes();
        setMonthData(weeklyValues, type);
    }

    /**
     * Builds one bar for each calendar week the month touches, from week numbers read off two
     * Calendars. It installs the month marker with that week range and then creates or refills
     * data set 0.
     */
    public final void setMonthData(List<WeeklyValue> weeklyValues, int type) {
        ArrayList<BarEntry> values = new ArrayList<>();
        Calendar weekStart = Calendar.getInstance();
        // Weeks are counted Monday to Sunday. The minimal days in the first week still come from
        // the default locale, which moves week numbers near the turn of the year.
        // Calendar.getInstance() starts at the current instant, so only the fields set below
        // change.
        weekStart.setFirstDayOfWeek(Calendar.MONDAY);
        // year and month must be numeric strings, and month is one-based: "3" becomes
        // Calendar.MARCH (2). A null or non-numeric value throws NumberFormatException out of the
        // observer callback.
        weekStart.set(Calendar.YEAR, Integer.parseInt(year));
        weekStart.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        weekStart.set(Calendar.DAY_OF_MONTH, 1);
        // WEEK_OF_YEAR is computed on this get from the fields set above. With four minimal days
        // in the first week, March 2021 starts on a Monday in week 9 and ends on a Wednesday in
        // week 13. That gives startIndex 9 and endIndex 13, and the loop builds five bars for i
        // from 8 to 12.
        int startIndex = weekStart.get(Calendar.WEEK_OF_YEAR);

        Calendar weekEnd = Calendar.getInstance();
        weekEnd.setFirstDayOfWeek(Calendar.MONDAY);
        // Setting MONTH before YEAR does no harm here. Calendar recomputes only on get, and by
        // then DAY_OF_MONTH is set as well, so today's day number cannot roll the month over.
        weekEnd.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        weekEnd.set(Calendar.YEAR, Integer.parseInt(year));
        // The day comes from CalendarUtils.getDaysInMonth with the one-based month, and endIndex
        // is the week of that day.
        weekEnd.set(Calendar.DAY_OF_MONTH, DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month)));
        // With four minimal days, December 2024 starts on a Sunday in week 48 and ends on a
        // Tuesday that already counts as week 1 of 2025. The check below lifts endIndex to 53, so
        // i runs from 47 to 52 and six bars are built.
        int endIndex = weekEnd.get(Calendar.WEEK_OF_YEAR);
        // the last days of December can fall into week 1 of the next year
        if (weekEnd.get(Calendar.MONTH) == Calendar.DECEMBER && endIndex == 1) {
            // Without this, a December ending in week 1 would give endIndex 1, below a startIndex
            // of about 48. The loop below would then add no bars at all.
            endIndex = 53;
        }
        // the first days of January can fall into the last week of the previous year
        if (weekStart.get(Calendar.MONTH) == Calendar.JANUARY && startIndex > endIndex) {
            // With four minimal days, January 2021 starts on a Friday in week 53 of 2020 and ends
            // on a Sunday in week 4. startIndex 53 is above endIndex 4, so it becomes 1, i runs
            // from 0 to 3 and four bars are built.
            startIndex = 1;
        }
        // The marker receives the same week range the bars are built from, plus the month and year
        // as ints.
        MarkerView mv = new XYMarkerView(context, Color.WHITE, type,(startIndex), (endIndex), Integer.valueOf(month), Integer.parseInt(year), TimePeriod.MONTH
        );
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart


        // x is a bar index counted from 0, not a week number. The week number i serves only to
        // match labels.
        int xValue = 0;
        // Bars cover every week the month touches, endIndex - startIndex + 1 of them, with x
        // starting at 0. The loop variable runs one below the calendar week numbers, so a label
        // must equal the week of year minus one to land on a bar. For a month spanning weeks 10 to
        // 14, i runs 9 to 13 and bars 0 to 4 take labels "9" through "13".
        for (int i = startIndex - 1; i < endIndex; i++) {
            float value = 0.0f;
            // Each week scans the whole list, so the work grows with the number of weeks times the
            // number of entries.
            for (WeeklyValue weeklyValue : weeklyValues) {
                // Every label must parse as an int, or NumberFormatException ends the update. When
                // two entries share a label, the later one in the list wins. Weeks with no entry
                // stay at 0.
                if (i == Integer.parseInt(weeklyValue.getLabel())) {
                    value = weeklyValue.getValue();
                }
            }
            values.add(new BarEntry(xValue, value));
            xValue++;
        }


        BarDataSet set1;
        // The first load builds and styles a new data set. Later loads on the same chart replace
        // the entries of data set 0 in place and keep the style from the first load. Both notify
        // calls are needed: the first recomputes the data's min and max, the second the chart's
        // axes.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            // The cast holds because applyBarStyle installed a BarDataSet as the only set of this
            // chart.
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);

            // setValues swaps in the new entries and keeps the gradient, highlight and bar width
            // from the first load.
            set1.setValues(values);

            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            // applyBarStyle calls setData and starts the animation, so this branch needs no notify
            // calls.
            applyBarStyle(set1);
        }
        // Redraws at once, so the in-place branch shows its new entries. On the first load the
        // animation redraws as well.
        barChart.invalidate();
        // Set after the data is in place, since the visible range is computed against the chart's
        // current x span. Eight units show up to eight bars before scrolling.
        barChart.setVisibleXRangeMaximum(8f);
    }

    /**
     * Same order as loadMonthData. Here the marker is installed with the axes, since it needs only
     * the week's date strings.
     */
    public final void loadWeekData(List<DailyValue> dailyValues, int type) {
        ChartDateUtils.setupBarChart(barChart);
        // setWeekAxes installs the marker with the type, which is why setWeekData takes no type.
        setWeekAxes(type);
        setWeekData(dailyValues);
    }

    /**
     * Matches entries to the seven days by their parsed dates, then creates or refills data set 0
     * and limits the visible range.
     */
    public final void setWeekData(List<DailyValue> dailyValues) {
        ArrayList<BarEntry> values = new ArrayList<>();
        int xVals = 0;
        Calendar c = Calendar.getInstance();
        // A date that fails to parse jumps to the catch with only the bars built so far. A failure
        // on the fourth day keeps three entries, x 0 to 2, and that shorter list still goes into
        // the chart below.
        try {
            // weekStartDate must be yyyy-MM-dd. Parsing gives midnight in the default time zone,
            // the same as each entry's date below, so equal calendars mean the same day.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd",
                    Locale.ENGLISH).parse(weekStartDate));
            // Always seven bars, x 0 to 6, one per day counted from weekStartDate. Days with no
            // matching entry plot 0. weekEndDate plays no part in the bars.
            for (int i = 0; i <= 6; i++) {
                float value = 0.0f;
                for (DailyValue dailyValue : dailyValues) {
                    // Every entry date is parsed again for each of the seven days, so a list of n
                    // entries costs 7 × n parses.
                    Calendar valueDate = Calendar.getInstance();
                    valueDate.setTime(new SimpleDateFormat("yyyy-MM-dd",
                            Locale.ENGLISH).parse(dailyValue.getDate()));

                    // Calendar.equals also compares lenience, first day of week and time zone.
                    // Both calendars come from getInstance() with defaults, so only the instant
                    // decides. On duplicate dates the later entry wins.
                    if (c.equals(valueDate)) {
                        value = dailyValue.getValue();
                    }
                }
                values.add(new BarEntry(xVals, value));
                // Adding a day of month keeps wall-clock midnight across daylight-saving changes,
                // where adding 24 hours would not, so later days still compare equal.
                c.add(Calendar.DAY_OF_MONTH, 1);
                xVals++;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        BarDataSet set1;

        // When set 0 already exists, the seven new entries replace whatever entries it held, and
        // the style from its creation stays.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            applyBarStyle(set1);
        }
        barChart.invalidate();
        // Seven bars fit within the 8-unit limit, so the whole week shows without scrolling.
        barChart.setVisibleXRangeMaximum(8f);
    }

    /**
     * Configures both axes and the legend from scratch on every load. Only the x formatter differs
     * by period, and the y formatter passed in by every caller is a new AmountAxisFormatter.
     */
    public final void setAxisFormatters(IAxisValueFormatter xFormatter, IAxisValueFormatter yFormatter) {
        //X axis
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The same font resource styles the x labels here, the y labels below and the bar values
        // in applyBarStyle.
        xAxis.setTypeface(ResourcesCompat.getFont(context,R.font.charlevoix_pro_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1
        // Each load passes a new formatter, which replaces the one set by any earlier load on this
        // chart.
        xAxis.setValueFormatter(xFormatter);
        xAxis.setDrawAxisLine(false);
        // Granularity only takes effect once enabled. With bars at whole x positions, each bar
        // gets at most one label.
        xAxis.setGranularityEnabled(true);

        //Y axis
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTypeface(ResourcesCompat.getFont(context,R.font.charlevoix_pro_medium));
        // Seven labels are requested but not forced, so the axis may pick a nearby count with
        // rounder steps.
        leftAxis.setLabelCount(7, false);
        leftAxis.setValueFormatter(yFormatter);
        // Y labels sit outside the plotting area, so the bars start to their right.
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Space top and bottom are percentages of the axis range: 15% headroom above the tallest
        // bar and 2% below.
        leftAxis.setSpaceTop(15);
        // Allows label steps as small as 0.01, so small fractional values still get distinct
        // labels.
        leftAxis.setGranularity(0.01f);
        leftAxis.setSpaceBottom(2);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = barChart.getAxisRight();
        // Only the left axis shows values. The right axis is turned off entirely, labels included.
        rightAxis.setEnabled(false);

        // The legend is turned off, since the chart holds a single data set.
        barChart.getLegend().setEnabled(false);
        // Resets any zoom or scroll left from a previous load before the new data and visible
        // range go in.
        barChart.fitScreen();
    }

    /**
     * Same order as loadMonthData, with the visible range and redraw done here instead of in
     * setYearData.
     */
    public final void loadYearData(List<WeeklyValue> monthlyBarData, int type) {
        ChartDateUtils.setupBarChart(barChart);
        setYearAxes();
        setYearData(monthlyBarData, type);
        // setYearData neither limits the visible range nor invalidates, so both happen here after
        // the data is set. 7 of the 12 months show at once and the rest scroll.
        barChart.setVisibleXRangeMaximum(7f);
        barChart.invalidate();
    }

    /**
     * Installs the year marker first, then builds twelve month bars and creates or refills data
     * set 0. The redraw and visible range are left to loadYearData.
     */
    public final void setYearData(List<WeeklyValue> monthlyBarData, int type) {
        ArrayList<BarEntry> values = new ArrayList<>();
        // The year marker needs only the type and the year string, since no week or day range
        // applies.
        MarkerView mv = new XYMarkerView(context, Color.WHITE, type,year, TimePeriod.YEAR
        );
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv); // Set the marker to the chart

        // Asks for 12 x labels without forcing the exact count.
        barChart.getXAxis().setLabelCount(12, false);
        // x is the month number minus one.
        int xValue = 0;
        // Twelve bars, x 0 to 11 for months 1 to 12. Labels are one-based month numbers and must
        // parse as ints. Months without an entry plot 0, and on duplicates the later entry wins.
        for (int i = 1; i <= 12; i++) {
            float value = 0.0f;
            for (WeeklyValue data : monthlyBarData) {
                // Labels "3" with 120 and "7" with 40 give bar x 2 at 120 and bar x 6 at 40, with
                // every other month at 0. A label outside 1 to 12 matches no month and is dropped.
                if (i == Integer.parseInt(data.getLabel())) {
                    value = data.getValue();
                }
            }
            values.add(new BarEntry(xValue, value));
            xValue++;
        }

        BarDataSet set1;

        // Same reuse rule as the month and week data: the first load creates and styles the set,
        // and later loads swap its entries.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "");
            applyBarStyle(set1);
        }
    }

    /**
     * Empty. A tapped bar is shown by the chart's own highlight and marker, and nothing here
     * reacts to it.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Empty as well, so clearing the selection needs no action from this fragment.
     */
    @Override
    public void onNothingSelected() {

    }
}

/*
 * Draws an activity chart for one day, one week or one month inside a fragment, using a bar chart
 * for distance, calories, steps and swim strokes and a line chart for heart rate. newInstance
 * packs the activity type, mode and period strings into arguments, and onCreate copies them into
 * fields. onViewCreated looks up the two charts and the axis labels and subscribes to the
 * repository query that matches the type and mode. Each observer draws only when at least one
 * value is positive. It then calls a show method, which sets up the chart, installs axis
 * formatters and a marker through a configure method, and fills values through a set method that
 * either updates the chart's existing data set or builds one and hands it to styleBarDataSet or
 * styleLineDataSets. The chart and label fields are null until onViewCreated runs, so every show,
 * set and configure method must run after it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.graphs.custom.XYMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment handling all bars and line charts
 */
public class ActivityGraphFragment extends Fragment implements OnChartValueSelectedListener {

    /**
     * Set in onAttach and again in onCreate. Colours, fonts, marker views and preferences are all
     * read through it, so no chart code may run before the fragment is attached.
     */
    public Context context;

    // Day type - Hour label
    public String dayDate;

    // Weeks type - Day label
    public String weekStartDate, weekEndDate;

    // Month types - Weeks label
    public String month;
    /**
     * month and year arrive as strings and the monthly set methods read them with
     * Integer.parseInt, so both must hold plain integers. month counts from 1 and is reduced by
     * one wherever it feeds Calendar.MONTH. The same strings also go to MonthAxisFormatter.
     */
    public String year;

    /**
     * Device serial number from preferences, read in onViewCreated and passed as the user key to
     * every repository query.
     */
    public String userKey;

    /**
     * Selects the metric in onViewCreated: 0 distance, 1 heart rate, 2 calories, 3 steps, 4 swim
     * strokes. Any other value matches no case, so chart visibility is not changed and no query is
     * subscribed. For hourly bars it also chooses which item field setHourlyBarData reads.
     */
    public int activityType;

    /**
     * Bar chart used by every type except heart rate. It is assigned in onViewCreated and set to
     * GONE whenever the line chart is shown.
     */
    public BarChart barChart;

    /**
     * Line chart used only for heart rate (type 1). The two charts are switched between VISIBLE
     * and GONE so that only one of them shows at a time.
     */
    public LineChart lineChart;

    // X axis label on graphs
    public TextView xLabel;

    // Y axis label on graphs
    public TextView yLabel;

    /**
     * Period of the chart. 0 draws one day (hourly bars or the day's heart-rate samples), 1 draws
     * seven days starting at weekStartDate, and 2 draws the weeks of month/year. In the line
     * chart, mode 0 also adds limit lines and a legend and leaves out the second line.
     */
    public int mode;


    /**
     * Registered as the selection listener in setupBarChart and setupLineChart, but a selection
     * triggers no work of its own here.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Clearing a selection is likewise ignored.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * The bundle keys written here must match the ones onCreate reads back exactly, or the fields
     * keep their defaults. Each mode reads only its own strings: day mode uses dayDate, week mode
     * uses both week dates, and month mode uses month and year. The other strings can be null
     * without reaching any query.
     */
    public static ActivityGraphFragment newInstance(int activityType, int mode, String dayDate, String weekStartDate, String endWeekDate, String month, String year) {
        ActivityGraphFragment activityGraphFragment = new ActivityGraphFragment();
        Bundle args = new Bundle();
        args.putInt("activity_type", activityType);
        args.putInt("mode", mode);
        args.putString("day_date", dayDate);
        args.putString("week_start_date", weekStartDate);
        args.putString("week_end_date", endWeekDate);
        args.putString("month", month);
        args.putString("year", year);
        activityGraphFragment.setArguments(args);
        return activityGraphFragment;
    }

    /**
     * Keeps the host context as soon as the fragment is attached, so colour, font and preference
     * lookups have one available.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Turns off every gesture that could zoom or move the bar chart (pinch, drag, double-tap and
     * scaling on either axis) and hides the description text. The weekly and monthly calories,
     * steps and strokes paths use it. Hourly bars and the weekly and monthly distance bars call
     * ChartDateUtils.setupBarChart instead.
     */
    public final void setupBarChart() {

        // Listening to value selection.
        barChart.setOnChartValueSelectedListener(this);

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);

        barChart.getDescription().setEnabled(false);

        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        barChart.setDragEnabled(false);

        barChart.setDoubleTapToZoomEnabled(false);

        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);

        // A tap highlights the single bar value rather than a whole stacked bar.
        barChart.setHighlightFullBarEnabled(false);

    }

    /**
     * Finishes a newly built data set and attaches it to barChart. It applies the unselected
     * gradient and a translucent highlight in the selected colour, wraps the set in BarData with a
     * 0.3 bar width and the chart font, and starts the Y animation. It is reached only from the
     * else branches of the set methods, when the chart has no data yet; later updates reuse this
     * set and its styling.
     */
    public final void styleBarDataSet(final BarDataSet barDataSet) {

        barDataSet.setDrawIcons(false);

        barDataSet.setDrawValues(false);

        final int gradientEndColor = ContextCompat.getColor(context, R.color.graph_gradient_end_unselected);
        final int gradientStartColor = ContextCompat.getColor(context, R.color.graph_gradient_start_unselected);

        final List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(gradientEndColor, gradientStartColor));

        final int selectedColor = ContextCompat.getColor(context, R.color.graph_gradient_selected);
        barDataSet.setGradientColors(gradientColors);

        // highlighting the single value
        barDataSet.setHighlightEnabled(true);
        // Highlight alpha uses a 0-255 scale, so 70 draws the selected colour at about 27 percent
        // opacity.
        barDataSet.setHighLightAlpha(70);
        barDataSet.setHighLightColor(selectedColor);

        final ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        final BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);

        data.setValueTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        // Bar width is a fraction of one x unit; with an x granularity of 1, each bar fills 30
        // percent of its slot.
        data.setBarWidth(0.3f);

        barChart.setData(data);
        // The bars rise over 3000 ms each time a new data set is attached here.
        barChart.animateY(3000);

    }

    /**
     * Registers this fragment for selection callbacks and turns off pinch zoom, the description
     * and the grid background on the line chart. Unlike setupBarChart, it leaves dragging and
     * scaling at the chart's defaults.
     */
    public final void setupLineChart() {

        // Listening to value selection.
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.getDescription().setEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.invalidate();

    }

    /**
     * Copies the arguments into fields. Utils.init runs only when arguments exist, and newInstance
     * always supplies them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        // Any exception while reading the arguments is printed and swallowed. The fields then keep
        // their defaults, 0 for the ints and null for the strings, which sends onViewCreated into
        // the distance/day branch with a null dayDate.
        try {
            if (getArguments() != null) {
                activityType = getArguments().getInt("activity_type");
                mode = getArguments().getInt("mode");
                dayDate = getArguments().getString("day_date");
                weekStartDate = getArguments().getString("week_start_date");
                weekEndDate = getArguments().getString("week_end_date");
                month = getArguments().getString("month");
                year = getArguments().getString("year");

                // The chart library reads its screen metrics from the context.
                Utils.init(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Create line chart with the day's heart rate data.
     *
     * @param hourlyMinList heart rate samples of the day
     */

    public void showDailyLineData(List<MinuteHeartRate> hourlyMinList) {
        // The order matters. configureDayLineChart installs the axis formatter and marker for this
        // list before setLineChartData plots it, and the mode 0 legend styling inside
        // setLineChartData runs after configureLineAxes has disabled the legend.
        setupLineChart();
        configureDayLineChart(hourlyMinList);
        // prepare data stream for chart using hourly data.
        setLineChartData(hourlyMinList);
        lineChart.invalidate();
    }

    /**
     * Turns each sample into two points at x equal to its index, one from getMax and one from
     * getValue. It also sums getValue and tracks the largest getMax. For example, samples (value
     * 60, max 90), (80, 110) and (100, 120) give an average of 240 / 3 = 80, a maxValue of 120 and
     * a first-set label of "120 Max". The list needs at least one element when mode is 0, because
     * the average divides by its size.
     */
    public final void setLineChartData(List<MinuteHeartRate> lineChartList) {
        ArrayList<Entry> chartValuesMin = new ArrayList<>();
        ArrayList<Entry> chartValuesAvg = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        float totalAvg = 0;
        // maxValue starts at 0 and only grows, so when every getMax is 0 or below the reported
        // maximum stays 0.
        int maxValue = 0;

        // Adding values in steps for graph draw from hourly data
        for (int i = 0; i <= lineChartList.size() - 1; i++) {
            totalAvg += (float) lineChartList.get(i).getValue();
            if (lineChartList.get(i).getMax() > maxValue)
                maxValue = lineChartList.get(i).getMax();
            chartValuesMin.add(new Entry(i, lineChartList.get(i).getMax()));
            chartValuesAvg.add(new Entry(i, lineChartList.get(i).getValue()));
        }

        // Check if for not creating new chart
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // When the chart already holds data, the first data set gets new values in place. It
            // is assigned twice and ends up holding the getMax points, and its label keeps the
            // maximum from the first build.
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(chartValuesAvg);
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(chartValuesMin);
            // Both calls are needed: the data object recomputes its minimum and maximum, and the
            // chart then recomputes its axes from them.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Create max values line on graph
            final LineDataSet set1 = new LineDataSet(chartValuesMin, maxValue + " Max");
            // Create average values line on graph
            final LineDataSet set2 = new LineDataSet(chartValuesAvg, "");
            // Adding both data sets on graph
            styleLineDataSets(set1, set2);
        }

        // Asks for about four x labels; passing false lets the library place them instead of
        // forcing exactly four.
        lineChart.getXAxis().setLabelCount(4, false);

        // Limit lines and the average/max legend are added only for the single-day chart.
        // ChartDateUtils gets the float mean for the limit line and a truncated int for the
        // legend, so an average of 80.6 is shown as 80.
        if (mode == 0) {
            // Filling average and max limit on graph
            ChartDateUtils.addLimitLines(lineChart, context, totalAvg / lineChartList.size(), maxValue);
            // Add average and max at the legend.
            ChartDateUtils.styleLegendWithAvgMax(lineChart, context, (int) (totalAvg / lineChartList.size()), maxValue);
        }

        lineChart.invalidate();

    }

    /**
     * Create hourly bars
     *
     * @param bars           holder of the hourly items
     * @param activityTypeId activity type ID
     */
    public final void showHourlyBars(ItemListHolder bars, int activityTypeId) {
        // The day bars of every activity type go through here. The id selects the field and scale
        // in setHourlyBarData and is also passed to the marker in configureDayBarChart.
        ChartDateUtils.setupBarChart(barChart);
        configureDayBarChart(activityTypeId);

        setHourlyBarData(bars, activityTypeId);
    }

    /**
     * Prepare data stream for chart using hourly data.
     *
     * @param bars           holder of the hourly items
     * @param activityTypeId activity type Id
     */
    public final void setHourlyBarData(final ItemListHolder bars, final int activityTypeId) {
        // Builds one bar per hourly item at x equal to its index, choosing the field by
        // activityTypeId and clamping values at or below 0 to 0. Distance is divided by 100000, so
        // 250000 becomes 2.5. Calories are divided by 1000, passed through DateUtils.formatDecimal
        // and parsed back, so that helper must return a string Float.parseFloat accepts. Steps and
        // strokes are plotted raw. Id 1 and any id outside 0, 2, 3 and 4 match no case and leave
        // the list empty.
        ArrayList<BarEntry> barChartList = new ArrayList<>();

        switch (activityTypeId) {
            case 0:// Distance
                for (int i = 0; i < bars.getItems().size(); i++) {
                    float barValue = bars.getItems().get(i).getDistance();
                    if (barValue <= 0)
                        barValue = 0;
                    barChartList.add(new BarEntry(i, barValue / 100000));
                }
                break;
            case 2:// Calories
                for (int i = 0; i < bars.getItems().size(); i++) {
                    float barValue = bars.getItems().get(i).getCalories();
                    if (barValue <= 0)
                        barValue = 0;
                    barChartList.add(new BarEntry(i, Float.parseFloat(DateUtils.formatDecimal(barValue / 1000))));
                }
                break;
            case 3:// Steps
                for (int i = 0; i < bars.getItems().size(); i++) {
                    float barValue = bars.getItems().get(i).getSteps();
                    if (barValue <= 0)
                        barValue = 0;
                    barChartList.add(new BarEntry(i, barValue));
                }
                break;
            case 4://SWIM
                for (int i = 0; i < bars.getItems().size(); i++) {
                    float barValue = bars.getItems().get(i).getStrokes();
                    if (barValue <= 0)
                        barValue = 0;
                    barChartList.add(new BarEntry(i, (barValue)));
                }
                break;
        }

        // Reusing the first data set keeps the styling from styleBarDataSet. Only a chart with no
        // data gets a new set built, styled and attached.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barChartList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            BarDataSet set1 = new BarDataSet(barChartList, "");
            styleBarDataSet(set1);
        }
        barChart.invalidate();
        // At most 18 x units are shown at once; the weekly and monthly bar paths use 8.
        barChart.setVisibleXRangeMaximum(18f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container. The layout must contain bar_chart,
        // combined_chart, x_label and y_label, which onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_activity_graph, container, false);
    }

    /**
     * Style both line data sets; the second one is only drawn when mode isn't 0.
     *
     * @param set1 data set first
     * @param set2 data second
     */
    public final void styleLineDataSets(LineDataSet set1, LineDataSet set2) {

        // Draws the first set in red with a fill and the second in blue, both 2.5 wide with no
        // circles, icons or values. The data then has a single set at index 0 in mode 0 and two
        // sets, max then average, otherwise; the update branches rely on that order. It is only
        // reached when the chart has no data yet.
        set2.setDrawIcons(false);
        set2.setDrawValues(false);

        set1.setDrawIcons(false);
        set1.setDrawValues(false);

        set2.setDrawCircles(false);
        set1.setDrawCircles(false);

        // getResources() requires the fragment to be attached, as do the context-based lookups
        // below.
        set1.setColor(getResources().getColor(R.color.red));
        set1.setDrawFilled(true);

        set2.setColor(getResources().getColor(R.color.blue));

        if (Utils.getSDKInt() >= 18) {
            // fill drawable only supported on api level 18 and above
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fade_red);
            set1.setFillDrawable(drawable);
        } else {
            // Before API level 18, a plain red fill is used instead of the faded drawable.
            set1.setFillColor(Color.RED);
        }

        final int endColor = ContextCompat.getColor(context, R.color.graph_gradient_end);
        final int startColor = ContextCompat.getColor(context, R.color.graph_gradient_start);

        final List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(endColor, startColor));

        set2.setLineWidth(2.5f);
        set1.setLineWidth(2.5f);
        // create a data object with the data sets
        LineData data = new LineData();
        data.addDataSet(set1);
        if (mode != 0)
            data.addDataSet(set2);
        // set data
        lineChart.setData(data);
        // The lines are drawn left to right over 200 ms once the data is set.
        lineChart.animateX(200);
    }

    /**
     * Create monthly data for bars
     *
     * @param bars where each item has value for one week.
     */

    public final void showMonthlyBars(List<WeeklyValue> bars) {
        // The fixed 2 is only the activity type given to the marker; showMonthlyBarsType0, Type3
        // and Type4 pass 0, 3 and 4 the same way. This calories path uses the local setupBarChart.
        setupBarChart();
        configureMonthBarChart();
        setMonthlyBarData(bars, 2);
    }

    /**
     * Prepare data stream for chart using weeks data.
     *
     * @param percentCalories activity values for each week of the month
     */
    public final void setMonthlyBarData(List<WeeklyValue> percentCalories, int activityType) {
        // Creating chart values for bar draw from weeks data.
        ArrayList<BarEntry> barChartList = new ArrayList<>();
        // Maps weekly values onto consecutive bars covering every week the month touches. Bar k
        // holds the value whose label parses to startWeekOfTheMonth - 1 + k, and weeks without a
        // matching label get 0. The range comes from the WEEK_OF_YEAR of the month's first and
        // last day.
        Calendar c = Calendar.getInstance();
        // Monday starts the week. The minimum number of days in the first week still comes from
        // the default locale and is not overridden here, so week numbers can differ between
        // locales.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.YEAR, Integer.parseInt(year));
        // Calendar.MONTH is zero-based, so the 1-based month string is reduced by one. Fields not
        // set here, such as the time of day, keep their current values and don't change the week
        // number.
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int startWeekOfTheMonth = c.get(Calendar.WEEK_OF_YEAR);

        Calendar endCal = Calendar.getInstance();
        endCal.setFirstDayOfWeek(Calendar.MONDAY);
        endCal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        endCal.set(Calendar.YEAR, Integer.parseInt(year));

        // DateUtils.getDaysInMonth receives the 1-based month, and its result puts the end
        // calendar on that month's final date.
        int lastdayoftheMonth = DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));

        endCal.set(Calendar.DATE, lastdayoftheMonth);
        int endWeekOfTheMonth = endCal.get(Calendar.WEEK_OF_YEAR);
        // In December (month 11, zero-based) the last days can already fall in week 1 of the next
        // year; treating that as week 53 keeps the end after the start. For example, a first day
        // in week 48 and a last day reported as week 1 become 48..53, which gives i = 47..52 and
        // six bars.
        if (endCal.get(Calendar.MONTH) == 11 && endWeekOfTheMonth == 1) {
            endWeekOfTheMonth = 53;
        }
        // the first days of January can fall into the last week of the previous year
        if (c.get(Calendar.MONTH) == Calendar.JANUARY && startWeekOfTheMonth > endWeekOfTheMonth) {
            // For example, a January whose first day falls in week 53 of the prior year and whose
            // last day falls in week 5 resets the start to 1, so i runs 0..4 and five bars appear.
            startWeekOfTheMonth = 1;
        }

        MessageLog.logError("endWeekOfTheMonth", "setupMonthlyData: " + endWeekOfTheMonth);

        // The marker gets the same start and end weeks the bars use, plus month, year and the
        // activity type, so the range has to be settled before it is built.
        XYMarkerView mv = new XYMarkerView(context, -1, activityType, startWeekOfTheMonth, endWeekOfTheMonth, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
        mv.setChartView(barChart);
        barChart.setMarker(mv);

        // Example: start week 5 and end week 9 give i = 4..8 and k = 0..4, five bars. A
        // WeeklyValue labelled "6" fills bar 2, and labels outside 4..8 are ignored. Every label
        // must be an integer string or Integer.parseInt throws NumberFormatException. When two
        // values share a label, the later one wins.
        for (int i = startWeekOfTheMonth - 1, k = 0; i < endWeekOfTheMonth; i++, k++) {
            float temp = 0;
            for (WeeklyValue percentCalorie : percentCalories) {
                if (i == Integer.parseInt(percentCalorie.getLabel()))
                    temp = percentCalorie.getValue();
            }
            barChartList.add(new BarEntry(k, (temp)));
        }

        // When data already exists, the new list replaces the first set's values, so a month that
        // touches a different number of weeks changes the bar count in place.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barChartList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(barChartList, "");
            styleBarDataSet(set1);
        }
        barChart.invalidate();
        // At most 8 x units are visible at once.
        barChart.setVisibleXRangeMaximum(8);

    }

    /**
     * Monthly distance path, with the ChartDateUtils setup and marker activity type 0.
     */
    public final void showMonthlyBarsType0(List<WeeklyValue> monthlyCalories) {
        ChartDateUtils.setupBarChart(barChart);
        configureMonthBarChart();
        setMonthlyBarData(monthlyCalories, 0);
    }

    /**
     * Create line chart with monthly heart rate
     *
     * @param wLines items with one value per week
     */
    public final void showMonthlyLine(List<WeeklyHeartRate> wLines) {
        // Setup, axes and data run in that order, then the chart is notified and invalidated so it
        // recomputes its extents from the new weekly points.
        setupLineChart();
        configureMonthLineChart();
        setMonthlyLineData(wLines);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /**
     * Prepare data stream for chart using weeks data.
     *
     * @param wLines items with weekly data value
     */
    public final void setMonthlyLineData(List<WeeklyHeartRate> wLines) {
        // Uses the same week range as setMonthlyBarData: Monday-first weeks, a December end week
        // of 1 mapped to 53, and a January start reset to 1. For each week it adds one point from
        // getMax and one from getAvg at x = k, and both are 0 when no label matches.
        ArrayList<Entry> chartValuesMin = new ArrayList<>();
        ArrayList<Entry> chartValuesAvg = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.YEAR, Integer.parseInt(year));
        c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int startWeekOfTheMonth = c.get(Calendar.WEEK_OF_YEAR);

        Calendar endCal = Calendar.getInstance();
        endCal.setFirstDayOfWeek(Calendar.MONDAY);
        endCal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        endCal.set(Calendar.YEAR, Integer.parseInt(year));
        int lastdayoftheMonth = DateUtils.getDaysInMonth(Integer.parseInt(year), Integer.parseInt(month));

        endCal.set(Calendar.DATE, lastdayoftheMonth);
        int endWeekOfTheMonth = endCal.get(Calendar.WEEK_OF_YEAR);
        if (endCal.get(Calendar.MONTH) == 11 && endWeekOfTheMonth == 1) {
            endWeekOfTheMonth = 53;
        }
        // the first days of January can fall into the last week of the previous year
        if (c.get(Calendar.MONTH) == Calendar.JANUARY && startWeekOfTheMonth > endWeekOfTheMonth) {
            startWeekOfTheMonth = 1;
        }

        // The marker's activity type is fixed at 1, the heart-rate type.
        XYMarkerView mv = new XYMarkerView(context, -1, 1, startWeekOfTheMonth, endWeekOfTheMonth, Integer.parseInt(month), Integer.parseInt(year), TimePeriod.MONTH);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        // Example: weeks 10..14 give x = 0..4. A WeeklyHeartRate labelled "11" with max 150 and
        // average 95 produces the points (2, 150) and (2, 95).
        for (int i = startWeekOfTheMonth - 1, k = 0; i < endWeekOfTheMonth; i++, k++) {
            float valueMax = 0;
            float valueAvg = 0;
            for (WeeklyHeartRate percentCalorie : wLines) {
                if (i == Integer.parseInt(percentCalorie.getLabel())) {
                    valueMax = percentCalorie.getMax();
                    valueAvg = percentCalorie.getAvg();
                }
            }
            chartValuesMin.add(new Entry(k, (valueMax)));
            chartValuesAvg.add(new Entry(k, (valueAvg)));
        }

        // Check if for not creating new chart
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // With existing data, index 1 receives the averages and index 0 the maxima, matching
            // the order styleLineDataSets adds them in month mode.
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set1.setValues(chartValuesAvg);
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(chartValuesMin);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Create max values line on graph
            final LineDataSet set1 = new LineDataSet(chartValuesMin,"Max");
            // Create average values line on graph
            final LineDataSet set2 = new LineDataSet(chartValuesAvg,"Avg");
            // Adding both data sets on graph
            styleLineDataSets(set1, set2);
        }
    }

    /**
     * Create monthly steps bars
     *
     * @param bars monthly data where each item has value for one week this month.
     */
    public final void showMonthlyBarsType3(List<WeeklyValue> bars) {
        // Monthly steps path: local gesture setup, month axes and marker activity type 3.
        setupBarChart();
        configureMonthBarChart();

        setMonthlyBarData(bars, 3);
    }

    /**
     * Monthly strokes path: local gesture setup, month axes and marker activity type 4.
     */
    public final void showMonthlyBarsType4(List<WeeklyValue> bars) {
        setupBarChart();
        configureMonthBarChart();

        setMonthlyBarData(bars, 4);
    }

    /**
     * Weekly calories path: local gesture setup, week axes and a marker with activity type 2.
     */
    public final void showWeeklyBarsType2(List<DailyValue> weeklyCalories) {
        setupBarChart();
        configureWeekBarChart(2);
        setWeeklyBarsType2Data(weeklyCalories);
    }

    /**
     * Prepare data stream for chart using days data.
     *
     * @param weekCalories amount of activity values for each day this week.
     */
    public final void setWeeklyBarsType2Data(List<DailyValue> weekCalories) {
        // Creating chart values for bar draw
        ArrayList<BarEntry> barChartList = new ArrayList<>();
        // Builds exactly seven bars. x = 0 is weekStartDate and x = 6 is six days later, and each
        // bar takes the value of the entry whose yyyy-MM-dd date matches that day, or 0 when none
        // matches; the last match wins. Calendar.equals compares two calendars parsed to local
        // midnight, and adding one DATE keeps sdate at midnight.
        Calendar sdate = Calendar.getInstance();
        try {
            // weekStartDate must be in yyyy-MM-dd form. A ParseException here or on any entry's
            // date ends the loop and keeps only the days already added, and the chart is still
            // updated with that shorter list.
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate);
            sdate.setTime(date);
            for (int i = 0; i <= 6; i++) {
                float value = 0;
                for (int j = 0; j < weekCalories.size(); j++) {
                    Calendar c = Calendar.getInstance();
                    Date sd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekCalories.get(j).getDate());
                    c.setTime(sd);
                    if (sdate.equals(c)) {
                        value = weekCalories.get(j).getValue();
                    }
                }
                barChartList.add(new BarEntry(i, value));
                // Advancing after each bar makes bar i always correspond to weekStartDate plus i
                // days.
                sdate.add(Calendar.DATE, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barChartList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(barChartList, "");
            styleBarDataSet(set1);
        }
        barChart.invalidate();
        // Eight visible x units leave room for all seven days.
        barChart.setVisibleXRangeMaximum(8);
    }

    /**
     * Create weekly data for bars
     *
     * @param weeklyDistances list of week data for bars
     */
    public final void showWeeklyBarsType0(List<DailyValue> weeklyDistances) {
        // Weekly distance path: the ChartDateUtils setup and a marker with activity type 0.
        ChartDateUtils.setupBarChart(barChart);
        configureWeekBarChart(0);
        // Fill bars for graph by limited week days.
        setWeeklyBarsType0Data(weeklyDistances);
    }

    /**
     * Prepare data stream for chart using days data.
     *
     * @param weekDistances amount of activity values for each day this week.
     */
    public final void setWeeklyBarsType0Data(List<DailyValue> weekDistances) {
        // Creating chart values for bar draw
        ArrayList<BarEntry> barChartList = new ArrayList<>();
        // Same seven-day matching as setWeeklyBarsType2Data. The values arrive already summed per
        // day by the distance observer, and a day missing from the list is plotted as 0.
        Calendar sdate = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate);
            sdate.setTime(date);
            for (int i = 0; i <= 6; i++) {
                float value = 0;
                for (int j = 0; j < weekDistances.size(); j++) {
                    Calendar c = Calendar.getInstance();
                    Date sd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekDistances.get(j).getDate());
                    c.setTime(sd);
                    if (sdate.equals(c)) {
                        value = weekDistances.get(j).getValue();
                    }
                }
                barChartList.add(new BarEntry(i, value));
                sdate.add(Calendar.DATE, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barChartList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(barChartList, "");
            styleBarDataSet(set1);
        }
        barChart.invalidate();
        barChart.setVisibleXRangeMaximum(8);
    }

    /**
     * Create weekly heart rate lines one per week day
     *
     * @param weekHeartRate day value String date with format yyyy-MM-dd
     */
    public final void showWeeklyLine(List<DailyHeartRate> weekHeartRate) {
        // The update branch in setWeeklyLineData sends its own change notifications, so only an
        // invalidate follows here.
        setupLineChart();
        configureWeekLineChart();
        setWeeklyLineData(weekHeartRate);

        lineChart.invalidate();
    }

    /**
     * Prepare data stream for chart using week heart rate.
     *
     * @param weekHeartRate list of week heart rate to fill lines
     */
    public final void setWeeklyLineData(List<DailyHeartRate> weekHeartRate) {
        // Covers seven days from weekStartDate, each giving a max point and an average point at x
        // equal to the day index. Days without a matching date get 0 for both, so an entry dated
        // two days after weekStartDate lands at x = 2. A parse failure stops the loop, and the
        // lists keep only the days filled so far.
        ArrayList<Entry> chartValuesMin = new ArrayList<>();
        ArrayList<Entry> chartValuesAvg = new ArrayList<>();
        Calendar sdate = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate);
            sdate.setTime(date);
            for (int i = 0; i <= 6; i++) {
                float valueMax = 0;
                float valueAvg = 0;
                for (DailyHeartRate weekHeartRate1 : weekHeartRate) {
                    Calendar c = Calendar.getInstance();
                    Date sd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekHeartRate1.getDate());
                    c.setTime(sd);
                    if (sdate.equals(c)) {
                        valueMax = weekHeartRate1.getMax();
                        valueAvg = weekHeartRate1.getAvg();
                    }
                }
                chartValuesMin.add(new Entry(i, (valueMax)));
                chartValuesAvg.add(new Entry(i, (valueAvg)));
                sdate.add(Calendar.DATE, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Check if for not creating new chart
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // Index 1 receives the averages and index 0 the maxima, the order in which
            // styleLineDataSets adds them in week mode.
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            set1.setValues(chartValuesAvg);
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(chartValuesMin);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Create max values line on graph
            final LineDataSet set1 = new LineDataSet(chartValuesMin, "Max");
            // Create average values line on graph
            final LineDataSet set2 = new LineDataSet(chartValuesAvg, "Avg");
            // Adding both data sets on graph
            styleLineDataSets(set1, set2);
        }
    }

    /**
     * Create Bar chart of steps
     *
     * @param weeklySteps one step value for each week day
     */

    public final void showWeeklyBarsType3(List<DailyValue> weeklySteps) {
        // Weekly steps path: local gesture setup and a marker with activity type 3, filled by the
        // shared setWeeklyBarData.
        setupBarChart();
        configureWeekBarChart(3);
        setWeeklyBarData(weeklySteps);
    }

    /**
     * Prepare data stream for chart using days data.
     *
     * @param weekWalk amount activity values for each day this week.
     */
    public final void setWeeklyBarData(List<DailyValue> weekWalk) {
        // Creating chart values for bar draw from week data.
        ArrayList<BarEntry> barChartList = new ArrayList<>();
        // Same day-by-day matching as the other weekly bar builders. The steps and strokes paths
        // share it and pass the repository's DailyValue lists through unchanged.
        Calendar sdate = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekStartDate);
            sdate.setTime(date);
            for (int i = 0; i <= 6; i++) {
                float value = 0;
                for (int j = 0; j < weekWalk.size(); j++) {
                    Calendar c = Calendar.getInstance();
                    Date sd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(weekWalk.get(j).getDate());
                    c.setTime(sd);
                    if (sdate.equals(c)) {
                        value = weekWalk.get(j).getValue();
                    }
                }
                barChartList.add(new BarEntry(i, value));
                sdate.add(Calendar.DATE, 1);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barChartList);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(barChartList, "");
            styleBarDataSet(set1);
        }
        barChart.invalidate();
        barChart.setVisibleXRangeMaximum(8);
    }

    /**
     * Create weekly data for bars
     *
     * @param weeklyDistances List of week data for bars
     */

    public final void showWeeklyBarsType4(List<DailyValue> weeklyDistances) {
        // Weekly strokes path: local gesture setup and marker activity type 4, filled by the same
        // builder as steps.
        setupBarChart();
        configureWeekBarChart(4);

        // Fill bars for graph by limited week days.
        setWeeklyBarData(weeklyDistances);
    }

    /**
     * Places the bar chart's x labels at the bottom, one per x unit, with the chart font and a
     * 0.25-unit margin before the first bar. A single left y axis starts at 0 with about seven
     * labels and 25 percent headroom above the tallest bar. Grid lines, axis lines, the right axis
     * and the legend are all turned off. The two formatters turn x indices and y amounts into
     * label text.
     */
    public final void configureBarAxes(IAxisValueFormatter xAxisFormatter, IAxisValueFormatter yAxisFormatter) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMin(0.25f);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawAxisLine(false);

        // create left Y axis
        YAxis left = barChart.getAxisLeft();
        left.setDrawGridLines(false);
        left.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        left.setLabelCount(7, false);
        left.setValueFormatter(yAxisFormatter);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setSpaceTop(25f);
        // A y granularity of 0.01 lets label steps be as small as 0.01, for example for fractional
        // kilometres.
        left.setGranularity(0.01f);
        left.setSpaceBottom(2f);
        left.setAxisMinimum(0f);
        left.setDrawAxisLine(false);
        // Disable right Y axis
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // disable legend
        Legend l = barChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Same layout as configureBarAxes applied to the line chart, except with 40 percent headroom
     * above the highest point instead of 25. The legend is disabled here, and the day chart's
     * legend styling in setLineChartData runs after this.
     */
    public final void configureLineAxes(IAxisValueFormatter xAxisFormatter, IAxisValueFormatter yAxisFormatter) {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setSpaceMin(0.25f);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawAxisLine(false);
        // create left Y axis
        YAxis left = lineChart.getAxisLeft();
        left.setDrawGridLines(false);
        left.setTypeface(ResourcesCompat.getFont(context, R.font.charlevoix_pro_medium));
        left.setLabelCount(7, false);
        left.setValueFormatter(yAxisFormatter);
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setSpaceTop(40f);
        left.setGranularity(0.01f);
        left.setSpaceBottom(2f);
        left.setAxisMinimum(0f);
        left.setDrawAxisLine(false);
        // Disable right Y axis
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        // disable legend
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * This looks up the views, then subscribes to the repository query chosen by activityType and
     * mode. Observers are tied to this fragment's view lifecycle. Each one draws only when at least one
     * value is above 0, so an empty period leaves the chart without data and the axis labels
     * unset.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are assigned before any observer is registered, because the callbacks and show
        // methods write to these fields.
        barChart = view.findViewById(R.id.bar_chart);
        lineChart = view.findViewById(R.id.combined_chart);
        xLabel = view.findViewById(R.id.x_label);
        yLabel = view.findViewById(R.id.y_label);

        // Read once per view creation; every query below is keyed by this serial number.
        userKey = TraqPreferences.getInstance(context).getDeviceSerialNumber();

        switch (activityType) {
            case 0://Distance
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);

                switch(mode){
                    case 0:
                        // getViewLifecycleOwner ties each observer to this view, so a recreated
                        // view registers a fresh one. The same hourly query also backs the
                        // calories, steps and strokes day charts, and each of them checks its own
                        // field.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getHourlyData(userKey, dayDate).observe(getViewLifecycleOwner(), new Observer<ItemListHolder>() {
                            @Override
                            public void onChanged(ItemListHolder bars) {
                                // A null holder skips drawing but still reaches the log below.
                                if (bars != null) {
                                    List<SessionTotals> sessionTotals = bars.getItems();
                                    boolean isNotEmpty = false;
                                    if (sessionTotals != null && sessionTotals.size() > 0) {
                                        for (SessionTotals sessionTotal : sessionTotals) {
                                            if (sessionTotal.getDistance() > 0) {
                                                isNotEmpty = true;
                                                break;
                                            }
                                        }
                                    }

                                    // Here the labels are set before showHourlyBars, while the
                                    // weekly and monthly branches set them afterwards; either way
                                    // they change only when data is drawn.
                                    if (isNotEmpty) {
                                        yLabel.setText(R.string.KM);
                                        xLabel.setText(R.string.time);
                                        showHourlyBars(bars, activityType);
                                    }
                                }
                                // Serialises the whole holder with Gson on every update, including
                                // a null one.
                                MessageLog.logError("hourly data", "onChanged: " + new Gson().toJson(bars));
                            }
                        });
                        break;
                    case 1:
                        // Each day's distance is walking + running + cycling, plus one
                        // model-specific distance when the stored device model name equals the
                        // matching string. For example, walking 1.0, running 2.0 and cycling 0.5
                        // on a device whose name selects hiking, with hiking 3.0, sum to 6.5.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getWeeklyDistances(userKey, weekStartDate, weekEndDate).observe(getViewLifecycleOwner(), new Observer<List<DailyDistances>>() {
                            @Override
                            public void onChanged(List<DailyDistances> weekDistances) {
                                List<DailyValue> wDistances = new ArrayList<>();
                                boolean isNotEmpty = false;
                                if (weekDistances != null && weekDistances.size() > 0) {
                                    for (DailyDistances weekDisance : weekDistances) {
                                        DailyValue values = new DailyValue();
                                        float totalDistance = weekDisance.getWalkingDistance() + weekDisance.getRunningDistance() + weekDisance.getCyclingDistance();
                                        // The matches are exact and case-sensitive, and the three
                                        // strings differ, so at most one extra distance is added
                                        // for a given model name.
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon"))
                                            totalDistance += weekDisance.getTriathlonDistance();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Hiking"))
                                            totalDistance += weekDisance.getHikingDistance();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Moto"))
                                            totalDistance += weekDisance.getMotoDistance();
                                        values.setDate(weekDisance.getDate());
                                        values.setValue(totalDistance);
                                        wDistances.add(values);

                                        // One positive day is enough to draw. The converted list
                                        // keeps every day, zeros included, and
                                        // setWeeklyBarsType0Data matches each one by date.
                                        if (totalDistance > 0)
                                            isNotEmpty = true;
                                    }
                                    if (isNotEmpty) {
                                        showWeeklyBarsType0(wDistances);
                                        xLabel.setText(R.string.days);
                                        yLabel.setText(R.string.KM);
                                    }
                                }
                            }
                        });
                        break;
                    case 2:
                        // Monthly distance uses the same per-entry sum. getDate is stored as the
                        // WeeklyValue label, so it must hold the integer week that
                        // setMonthlyBarData parses.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getMonthlyDistances(userKey, month, year).observe(getViewLifecycleOwner(), new Observer<List<WeeklyDistances>>() {
                            @Override
                            public void onChanged(List<WeeklyDistances> monthlyDistances) {
                                List<WeeklyValue> mDistances = new ArrayList<>();
                                boolean isNotEmpty = false;
                                if (monthlyDistances != null && monthlyDistances.size() > 0) {
                                    for (WeeklyDistances monthlyDistance : monthlyDistances) {
                                        WeeklyValue values = new WeeklyValue();
                                        float totalDistance = monthlyDistance.getWalkingDistance() + monthlyDistance.getRunningDistance() + monthlyDistance.getCyclingDistance();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon"))
                                            totalDistance += monthlyDistance.getTriathlonDistance();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Hiking"))
                                            totalDistance += monthlyDistance.getHikingDistance();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Moto"))
                                            totalDistance += monthlyDistance.getMotoDistance();
                                        values.setLabel(monthlyDistance.getDate());
                                        values.setValue(totalDistance);
                                        mDistances.add(values);

                                        if (totalDistance > 0)
                                            isNotEmpty = true;
                                    }
                                    if (isNotEmpty) {
                                        // Goes through showMonthlyBarsType0 for the ChartDateUtils
                                        // setup and marker activity type 0.
                                        showMonthlyBarsType0(mDistances);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.KM);
                                    }
                                }
                            }
                        });
                        break;
                }
                break;

            case 1:// Heart rate
                // Heart rate shows the line chart and hides the bars.
                barChart.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                switch (mode) {
                    case 0:
                        // Drawn when any minute sample has a positive value; the samples go to
                        // showDailyLineData unchanged.
                        GoalRepository.getHeartRateRepository(ActivityGraphFragment.this).getDailyHeartRate(userKey, dayDate).observe(getViewLifecycleOwner(), new Observer<List<MinuteHeartRate>>() {
                            @Override
                            public void onChanged(List<MinuteHeartRate> minuteHeartRate) {
                                boolean isNotEmpty = false;
                                if (minuteHeartRate != null && minuteHeartRate.size() > 0) {
                                    for (MinuteHeartRate heartRate : minuteHeartRate) {
                                        if (heartRate.getValue() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }

                                if (isNotEmpty) {
                                    showDailyLineData(minuteHeartRate);
                                    yLabel.setText(R.string.BPM);
                                    xLabel.setText(R.string.time);
                                }
                            }
                        });
                        break;
                    case 1:
                        // Tests getAvg rather than getMax, so a week whose averages are all 0 is
                        // not drawn even if a maximum is positive.
                        GoalRepository.getHeartRateRepository(ActivityGraphFragment.this).getWeeklyHeartRate(userKey, weekStartDate, weekEndDate).observe(getViewLifecycleOwner(), new Observer<List<DailyHeartRate>>() {
                            @Override
                            public void onChanged(List<DailyHeartRate> weekHeartRate) {
                                boolean isNotEmpty = false;
                                if (weekHeartRate != null && weekHeartRate.size() > 0) {
                                    for (DailyHeartRate dailyHeartRate : weekHeartRate) {
                                        if (dailyHeartRate.getAvg() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }
                                if (isNotEmpty) {
                                    showWeeklyLine(weekHeartRate);
                                    yLabel.setText(R.string.BPM);
                                    xLabel.setText(R.string.days);
                                }
                                // Invalidated on every update, drawn or not, so an empty result
                                // still redraws whatever the chart already holds.
                                lineChart.invalidate();
                            }
                        });
                        break;
                    case 2:
                        // Like the weekly branch this tests getAvg, but the invalidate below runs
                        // only for a non-empty list.
                        GoalRepository.getHeartRateRepository(ActivityGraphFragment.this).getMonthlyHeartRate(userKey, month, year).observe(getViewLifecycleOwner(), new Observer<List<WeeklyHeartRate>>() {
                            @Override
                            public void onChanged(List<WeeklyHeartRate> monthlyHeartRate) {
                                boolean isNotEmpty = false;
                                if (monthlyHeartRate != null && monthlyHeartRate.size() > 0) {
                                    for (WeeklyHeartRate weeklyHeartRate : monthlyHeartRate) {
                                        if (weeklyHeartRate.getAvg() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }

                                    if (isNotEmpty) {
                                        showMonthlyLine(monthlyHeartRate);
                                        yLabel.setText(R.string.BPM);
                                        xLabel.setText(R.string.lable_weeks);
                                    }
                                    lineChart.invalidate();
                                }
                            }
                        });
                        break;
                }
                break;
            case 2:// Calories
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                switch (mode) {
                    case 0:
                        // Day calories reuse the hourly query; showHourlyBars divides calories by
                        // 1000 before plotting.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getHourlyData(userKey, dayDate).observe(getViewLifecycleOwner(), new Observer<ItemListHolder>() {
                            @Override
                            public void onChanged(ItemListHolder bars) {
                                if (bars != null) {
                                    List<SessionTotals> sessionTotals = bars.getItems();
                                    boolean isNotEmpty = false;
                                    if (sessionTotals != null && sessionTotals.size() > 0) {
                                        for (SessionTotals sessionTotal : sessionTotals) {
                                            if (sessionTotal.getCalories() > 0) {
                                                isNotEmpty = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (isNotEmpty) {
                                        yLabel.setText(R.string.kcal_caps);
                                        xLabel.setText(R.string.time);
                                        showHourlyBars(bars, activityType);
                                    }
                                }
                                MessageLog.logError("hourly data", "onChanged: " + new Gson().toJson(bars));
                            }
                        });
                        break;
                    case 1:
                        // A day's calories are walking + cycling + swimming, plus triathlon or
                        // hiking calories when the model name matches; unlike distance there is no
                        // running or third model-specific term. For example, 200 + 150 + 50 on a
                        // device matching neither name gives 400.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getWeeklyCalories(userKey, weekStartDate, weekEndDate).observe(getViewLifecycleOwner(), new Observer<List<DailyCalories>>() {
                            @Override
                            public void onChanged(List<DailyCalories> weekCalories) {
                                List<DailyValue> wCalories = new ArrayList<>();
                                List<String> dates = new ArrayList<>();
                                boolean isNotEmpty = false;
                                if (weekCalories != null && weekCalories.size() > 0) {
                                    for (DailyCalories weekCalorie : weekCalories) {
                                        DailyValue values = new DailyValue();
                                        float totalCalories = weekCalorie.getWalkingCalories() + weekCalorie.getCyclingCalories() + weekCalorie.getSwimmingCalories();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon"))
                                            totalCalories += weekCalorie.getTriathlonCalories();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Hiking"))
                                            totalCalories += weekCalorie.getHikingCalories();
                                        values.setDate(weekCalorie.getDate());
                                        values.setValue(totalCalories);
                                        wCalories.add(values);
                                        dates.add(weekCalorie.getDate());
                                        if (totalCalories > 0)
                                            isNotEmpty = true;
                                    }
                                    if (isNotEmpty) {
                                        showWeeklyBarsType2(wCalories);
                                        yLabel.setText(R.string.kcal_caps);
                                        xLabel.setText(R.string.days);
                                    }
                                }
                            }
                        });
                        break;
                    case 2:
                        // Same sum per week. getDate becomes the integer week label that
                        // setMonthlyBarData parses.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getMonthlyCalories(userKey, month, year).observe(getViewLifecycleOwner(), new Observer<List<WeeklyCalories>>() {
                            @Override
                            public void onChanged(List<WeeklyCalories> monthlyCalories) {
                                List<WeeklyValue> mCalories = new ArrayList<>();
                                boolean isNotEmpty = false;
                                if (monthlyCalories != null && monthlyCalories.size() > 0) {
                                    for (WeeklyCalories monthlyCalorie : monthlyCalories) {
                                        WeeklyValue values = new WeeklyValue();
                                        float totalCalories = monthlyCalorie.getWalkingCalories() + monthlyCalorie.getCyclingCalories() + monthlyCalorie.getSwimmingCalories();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Triathlon"))
                                            totalCalories += monthlyCalorie.getTriathlonCalories();
                                        if (TraqPreferences.getInstance(context).getDeviceModelName().equals("Hiking"))
                                            totalCalories += monthlyCalorie.getHikingCalories();
                                        values.setLabel(monthlyCalorie.getDate());
                                        values.setValue(totalCalories);
                                        mCalories.add(values);

                                        if (totalCalories > 0)
                                            isNotEmpty = true;
                                    }
                                    if (isNotEmpty) {
                                        // showMonthlyBars uses the local setupBarChart and marker
                                        // activity type 2.
                                        showMonthlyBars(mCalories);
                                        xLabel.setText(R.string.lable_weeks);
                                        yLabel.setText(R.string.kcal_caps);
                                    }
                                }
                            }
                        });
                        break;
                }
                break;

            case 3:// Steps
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                switch (mode) {
                    case 0:
                        GoalRepository.getInstance(ActivityGraphFragment.this).getHourlyData(userKey, dayDate).observe(getViewLifecycleOwner(), new Observer<ItemListHolder>() {
                            @Override
                            public void onChanged(ItemListHolder bars) {
                                if (bars != null) {
                                    List<SessionTotals> sessionTotals = bars.getItems();
                                    boolean isNotEmpty = false;
                                    if (sessionTotals != null && sessionTotals.size() > 0) {
                                        for (SessionTotals sessionTotal : sessionTotals) {
                                            if (sessionTotal.getSteps() > 0) {
                                                isNotEmpty = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (isNotEmpty) {
                                        yLabel.setText(R.string.steps);
                                        xLabel.setText(R.string.time);
                                        showHourlyBars(bars, activityType);
                                    }
                                }
                                MessageLog.logError("hourly data", "onChanged: " + new Gson().toJson(bars));
                            }
                        });
                        break;
                    case 1:
                        // Steps already arrive as DailyValue, so they are passed on without
                        // conversion.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getWeeklySteps(userKey, weekStartDate, weekEndDate).observe(getViewLifecycleOwner(), new Observer<List<DailyValue>>() {
                            @Override
                            public void onChanged(List<DailyValue> weeklySteps) {
                                boolean isNotEmpty = false;
                                if (weeklySteps != null && weeklySteps.size() > 0) {
                                    for (DailyValue weeklyStep : weeklySteps) {
                                        if (weeklyStep.getValue() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }

                                if (isNotEmpty) {
                                    showWeeklyBarsType3(weeklySteps);
                                    yLabel.setText(R.string.steps);
                                    xLabel.setText(R.string.days);
                                }
                            }
                        });
                        break;
                    case 2:
                        // Already WeeklyValue; each label must be the integer week the month
                        // builder matches against.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getMonthlySteps(userKey, month, year).observe(getViewLifecycleOwner(), new Observer<List<WeeklyValue>>() {
                            @Override
                            public void onChanged(List<WeeklyValue> monthlySteps) {
                                boolean isNotEmpty = false;
                                if (monthlySteps != null && monthlySteps.size() > 0) {
                                    for (WeeklyValue monthlyStep : monthlySteps) {
                                        if (monthlyStep.getValue() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }

                                if (isNotEmpty) {
                                    showMonthlyBarsType3(monthlySteps);
                                    xLabel.setText(R.string.lable_weeks);
                                    yLabel.setText(R.string.steps);
                                }
                            }
                        });
                        break;
                }
                break;
            case 4://Swim Strokes
                barChart.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);

                switch (mode) {
                    case 0:
                        // Strokes are plotted unscaled from getStrokes, and the log runs even for
                        // a null holder.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getHourlyData(userKey, dayDate).observe(getViewLifecycleOwner(), new Observer<ItemListHolder>() {
                            @Override
                            public void onChanged(ItemListHolder strokes) {
                                if (strokes != null) {
                                    List<SessionTotals> sessionTotals = strokes.getItems();
                                    boolean isNotEmpty = false;
                                    if (sessionTotals != null && sessionTotals.size() > 0) {
                                        for (SessionTotals sessionTotal : sessionTotals) {
                                            if (sessionTotal.getStrokes() > 0) {
                                                isNotEmpty = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (isNotEmpty) {
                                        yLabel.setText(R.string.strokes_cap);
                                        xLabel.setText(R.string.time);
                                        showHourlyBars(strokes, activityType);
                                    }
                                }
                                MessageLog.logError("hourly data", "onChanged: " + new Gson().toJson(strokes));
                            }
                        });
                        break;
                    case 1:
                        // Weekly strokes arrive as DailyValue and go straight to
                        // showWeeklyBarsType4.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getWeeklyStrokes(userKey, weekStartDate, weekEndDate).observe(getViewLifecycleOwner(), new Observer<List<DailyValue>>() {
                            @Override
                            public void onChanged(List<DailyValue> strokes) {
                                boolean isNotEmpty = false;
                                if (strokes != null && strokes.size() > 0) {
                                    for (DailyValue stroke : strokes) {
                                        if (stroke.getValue() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }

                                if (isNotEmpty) {
                                    showWeeklyBarsType4(strokes);
                                    yLabel.setText(R.string.strokes_cap);
                                    xLabel.setText(R.string.days);
                                }
                            }
                        });
                        break;
                    case 2:
                        // Monthly strokes arrive as WeeklyValue with integer week labels and go
                        // straight to showMonthlyBarsType4.
                        GoalRepository.getInstance(ActivityGraphFragment.this).getMonthlyStrokes(userKey, month, year).observe(getViewLifecycleOwner(), new Observer<List<WeeklyValue>>() {
                            @Override
                            public void onChanged(List<WeeklyValue> strokes) {
                                boolean isNotEmpty = false;
                                if (strokes != null && strokes.size() > 0) {
                                    for (WeeklyValue monthlyStep : strokes) {
                                        if (monthlyStep.getValue() > 0) {
                                            isNotEmpty = true;
                                            break;
                                        }
                                    }
                                }

                                if (isNotEmpty) {
                                    showMonthlyBarsType4(strokes);
                                    xLabel.setText(R.string.lable_weeks);
                                    yLabel.setText(R.string.strokes_cap);
                                }
                            }
                        });
                        break;
                }

                break;
        }
    }

    /**
     * Configureing day bar chart
     */
    public final void configureDayBarChart(int activityType) {

        // The hour formatter labels x and the amount formatter labels y. The marker gets only the
        // activity type and TimePeriod.DAY, with no dates.
        configureBarAxes(new HourAxisFormatter(), new AmountAxisFormatter());

        //Configureing mark view.
        XYMarkerView mv = new XYMarkerView(context, -1, activityType, TimePeriod.DAY);
        mv.setChartView(barChart);
        barChart.setMarker(mv);

    }

    /**
     * Configureing day line chart
     */
    public final void configureDayLineChart(List<MinuteHeartRate> lineList) {

        // The x formatter and the marker both receive the same sample list that setLineChartData
        // plots right after, which keeps labels, marker and points on one list.
        configureLineAxes(new HeartRateAxisFormatter(lineChart, lineList), new AmountAxisFormatter());

        //Configureing mark view.
        XYMarkerView mv = new XYMarkerView(context, -1, 1, TimePeriod.DAY, lineList);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * Configureing month bar chart
     */
    public final void configureMonthBarChart() {
        // The month formatter gets the chart plus the month and year strings. No marker is set
        // here because setMonthlyBarData builds one with the computed week range.
        configureBarAxes(new MonthAxisFormatter(barChart, month, year), new AmountAxisFormatter());
    }

    /**
     * Configureing month line chart
     */
    public final void configureMonthLineChart() {
        // setMonthlyLineData supplies the marker, once it has computed the week range.
        configureLineAxes(new MonthAxisFormatter(lineChart, month, year), new AmountAxisFormatter());
    }

    /**
     * Configureing week bar chart
     */
    public final void configureWeekBarChart(int activityType) {
        // The x formatter gets weekStartDate, the same day the weekly builders place at x = 0; the
        // marker gets both week dates and the activity type.
        configureBarAxes(new DayAxisValueFormatter(barChart, weekStartDate), new AmountAxisFormatter());

        //Configureing mark view.
        XYMarkerView mv = new XYMarkerView(context, -1, activityType, weekStartDate, weekEndDate, TimePeriod.WEEK);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
    }

    /**
     * Configureing week line chart
     */
    public final void configureWeekLineChart() {
        // The marker's activity type is fixed at 1 for heart rate, and the axis formatter starts
        // from weekStartDate like the weekly line data.
        configureLineAxes(new DayAxisValueFormatter(lineChart, weekStartDate), new AmountAxisFormatter());

        //Configureing mark view.
        XYMarkerView mv = new XYMarkerView(context, -1, 1, weekStartDate, weekEndDate, TimePeriod.WEEK);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

}

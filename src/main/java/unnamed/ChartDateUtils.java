/*
 * Static helpers for a chart screen: date strings built from the current clock, readable labels
 * parsed from yyyy-MM-dd strings, durations, and preset styling for MPAndroidChart line and bar
 * charts. Date inputs and outputs use yyyy-MM-dd text, so getTodayDate and getDateSixDaysAgo
 * produce values that formatDateShort and formatDateRange can parse. The chart helpers set legend,
 * limit-line and interaction options on a chart they are given, and take colours from the app's
 * resources through the Context.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Preconditions;

import com.renvaria.android.traq.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChartDateUtils {

    public static String getTodayDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        Date date = cal.getTime();
        // Unlike the other formatters here, no Locale is given, so the device's default locale
        // decides how the digits are written.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurrentMonth() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        Date date = cal.getTime();
        // Yields a two-digit month, from 01 to 12.
        DateFormat dateFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDateSixDaysAgo() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Going back six days means that, together with today, the range spans seven calendar
        // days.
        cal.add(Calendar.DAY_OF_MONTH, -6);
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        Date date = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        try {
            return dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only day numbers from 1 to 31 are accepted; anything else fails the precondition check.
     */
    public static String getDayOfMonthSuffix(int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        // 11, 12 and 13 are exceptions to the last-digit rule, so 12 gives th while 22 gives nd.
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * For a string whose day is 22 and whose month is March, this returns 22nd Mar. If the text
     * cannot be parsed, the stack trace is printed and an empty string is returned.
     */
    public static String formatDateShort(String dateStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(dateStr));
            String formattedDate = calendar.get(Calendar.DAY_OF_MONTH) + getDayOfMonthSuffix(calendar.get(Calendar.DAY_OF_MONTH)) + " "
                    + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.getTime());

            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String formatMonthYear(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, so a month number from 1 to 12 is reduced by one; for
        // example, 3 becomes Calendar month 2, shown as Mar.
        calendar.set(Calendar.MONTH, month - 1);
        // The day is pinned to the month's first day, so the output depends only on the month and
        // year passed in.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.YEAR, year);
        return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
    }

    public static String formatDateRange(String startDateStr, String endDateStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(dateFormat.parse(startDateStr));
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(dateFormat.parse(endDateStr));
            // Builds two short labels joined by a dash, such as 1st Mar - 7th Mar. Both ends are
            // parsed with the same format, and if either one fails to parse the result is an empty
            // string.
            String formattedDateRange = startCalendar.get(Calendar.DAY_OF_MONTH) + getDayOfMonthSuffix(startCalendar.get(Calendar.DAY_OF_MONTH)) + " "
                    + new SimpleDateFormat("MMM", Locale.ENGLISH)
                    .format(startCalendar.getTime()) + " - " + endCalendar.get(Calendar.DAY_OF_MONTH) + getDayOfMonthSuffix(endCalendar.get(Calendar.DAY_OF_MONTH)) + " "
                    + new SimpleDateFormat("MMM", Locale.ENGLISH).format(endCalendar.getTime());

            return formattedDateRange;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatDurationMinutes(float durationInMinutes) {
        try {
            // The fractional minutes are dropped, then split into hours and minutes. For example,
            // 125.7 becomes 125, then 2 hours and 5 minutes, shown as 2'5''. Minutes are not
            // zero-padded.
            int minutes = (int) durationInMinutes;
            int hours = minutes / 60;
            minutes = minutes % 60;
            return hours + "'" + minutes + "''";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Shows a custom legend above the chart's top-left corner with two line entries, max first and
     * then average. Each label uses the float's default text, so 72 shows as 72.0 Avg.
     */
    public static void styleLegendWithAvgMax(LineChart lineChart, Context context, float avgValue, float maxValue) {
        Legend l = lineChart.getLegend();
        // The legend is turned off while it is being reconfigured and turned back on at the end.
        l.setEnabled(false); // Initially disable the legend

        // Set the position of the legend at the top-left
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(9f);
        l.setTextSize(10f);

        // Create the average legend entry
        LegendEntry avgLegend = new LegendEntry();
        avgLegend.label = avgValue + " Avg";
        avgLegend.formColor = context.getResources().getColor(R.color.blue);

        // Create the max legend entry
        LegendEntry maxLegend = new LegendEntry();
        maxLegend.label = maxValue + " Max";
        maxLegend.formColor = context.getResources().getColor(R.color.color_primary_dark);

        // Add custom legend entries (first max, then average)
        l.setCustom(Arrays.asList(maxLegend, avgLegend));

        // Enable the legend after styling
        l.setEnabled(true);
    }

    /**
     * Applies the same top-left, horizontal line-form layout as styleLegendWithAvgMax but adds no
     * custom entries, so the chart's own dataset entries are shown.
     */
    public static void styleLegend(LineChart lineChart, Context context, float avgValue) {
        Legend l = lineChart.getLegend();
        l.setEnabled(false); // Initially disable the legend

        // Set the position of the legend at the top-left
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(9f);
        l.setTextSize(10f);

        // Enable the legend after styling
        l.setEnabled(true);
    }


    /**
     * Draws average and max reference lines on the left axis. Only the average line gets a line
     * colour; the max line sets only its text colour.
     */
    public static void addLimitLines(LineChart lineChart, Context context, float avgValue, float maxValue) {
        // Create and configure the average limit line
        LimitLine avgLine = new LimitLine(avgValue);
        avgLine.setLineWidth(1f);
        avgLine.setTextSize(10f);
        avgLine.setTextColor(context.getResources().getColor(R.color.blue));
        avgLine.setLineColor(context.getResources().getColor(R.color.blue));

        // Create and configure the max limit line; only its text color is set
        LimitLine maxLine = new LimitLine(maxValue);
        maxLine.setLineWidth(1f);
        maxLine.setTextSize(10f);
        maxLine.setTextColor(context.getResources().getColor(R.color.color_primary_dark));

        // Get the left axis to add limit lines
        AxisBase leftAxis = lineChart.getAxisLeft();
        // Old limit lines are cleared first, so repeated calls replace the lines rather than
        // piling them up.
        leftAxis.removeAllLimitLines(); // Clear existing limit lines

        // Add the average line if valid
        if (avgValue >= 0) {
            leftAxis.addLimitLine(avgLine);
        }

        // Add the max line if valid
        if (maxValue >= 0) {
            leftAxis.addLimitLine(maxLine);
        }
    }

    /**
     * Makes the bar chart static by turning off zoom, scaling and double-tap zoom, and hides the
     * description and grid background.
     */
    public static void setupBarChart(BarChart barChart) {
        // Basic chart configuration
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
        barChart.getDescription().setEnabled(false);

        // Disable zoom and visual enhancements
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setScaleEnabled(false);

        // Set up the chart styling
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBarShadow(false);
        // This later call overrides the earlier false, so values end up drawn above the bars.
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.getXAxis().setLabelCount(8);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
    }

    /**
     * Sets up a non-interactive line chart: no drag, zoom or scaling, values drawn only while at
     * most 60 are visible, and a small extra left offset.
     */
    public static void setupLineChart(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setMaxVisibleValueCount(60);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDragEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraLeftOffset(1.5f);
    }
}

/*
 * Chart marker that writes two lines for a highlighted entry: a date or time label chosen by
 * timeUnit, and a value with its unit chosen by dataType. Each constructor inflates the same
 * layout and stores only the context that one kind of chart needs: year and month for MONTH, a
 * start date for WEEK, a label for YEAR, and per-point lists for DAY and HOUR. refreshContent
 * reads the entry's x as a list index, a day offset or a week number, sets both texts, then hands
 * over to the base class for layout.
 */
package com.renvaria.android.traq.graphs.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvaria.android.traq.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityPeriodSummary;
import unnamed.TimePeriod;
import unnamed.DateUtils;
import unnamed.ChartDateUtils;
import unnamed.MessageLog;
import unnamed.MinuteHeartRate;
import unnamed.YearAxisFormatter;

@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    public TextView valueText;
    public TextView dateText;
    /**
     * Holds a 1-based month (1–12): it is compared with parseMonthNumber and reduced by one before
     * going into Calendar.MONTH.
     */
    public Integer month = null;
    /**
     * Set only by the first constructor; the MONTH label is skipped while it is null.
     */
    public Integer year = null;
    public String label;
    /**
     * Used only to format the week bounds in the MONTH log line.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    public int activityType;
    /**
     * Expected as yyyy-MM-dd; the WEEK label is the date that many days after it equals the
     * entry's x.
     */
    public String startDate = null;
    public int dataType;
    /**
     * Selects the branch of the first switch in refreshContent, so it has to be non-null; every
     * constructor sets it.
     */
    public TimePeriod timeUnit;
    /**
     * Read at index (int) x by the DAY and HOUR labels, so x must lie in 0..size-1.
     */
    public List<ActivityPeriodSummary> dataList;
    /**
     * Used by the DAY label when dataType is 1, where it takes priority over dataList.
     */
    public List<MinuteHeartRate> summaryList;

    @Override
    public MPPointF getOffset() {
        // The width is halved in integer arithmetic before the cast, so a 101-pixel marker shifts
        // left by 50.
        return new MPPointF(-(float) (getWidth() / 2), -getHeight());
    }

    /**
     * Only this constructor sets year, which enables the MONTH label; monthIndex is stored as the
     * 1-based month.
     */
    public XYMarkerView(Context context, int activityType, int dataType, Integer gettamount, Integer rowindex, Integer monthIndex, int yearIndex, TimePeriod timeUnit) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);

        this.dataType = dataType;
        this.month = monthIndex;
        this.year = yearIndex;
        this.activityType = activityType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.timeUnit = timeUnit;

    }

    /**
     * Constructor for WEEK charts: startdateString is the date at x = 0.
     */
    public XYMarkerView(Context context, int activityType, int dataType, String startdateString, String endateString, TimePeriod timeUnit) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);

        this.dataType = dataType;
        this.startDate = startdateString;
        this.activityType = activityType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.timeUnit = timeUnit;

    }

    /**
     * Constructor for YEAR charts: any non-null label turns the YEAR branch on, though its text is
     * never shown.
     */
    public XYMarkerView(Context context, int activityType, int dataType, String label, TimePeriod timeUnit) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);

        this.dataType = dataType;
        this.label = label;
        this.activityType = activityType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.timeUnit = timeUnit;

    }


    /**
     * With no extra context, DAY labels come from x itself when dataType is not 1.
     */
    public XYMarkerView(Context context, int activityType, int dataType, TimePeriod timeUnit) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);
        this.timeUnit = timeUnit;
        this.dataType = dataType;
        this.activityType = activityType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.timeUnit = timeUnit;

    }

    /**
     * The list feeds the DAY label through summaryList.
     */
    public XYMarkerView(Context context, int activityType, int dataType, TimePeriod timeUnit, List<MinuteHeartRate> rateArrayList) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);
        this.timeUnit = timeUnit;
        this.dataType = dataType;
        this.activityType = activityType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.timeUnit = timeUnit;
        this.summaryList = rateArrayList;

    }


    /**
     * Taking an ArrayList gives this constructor a different erasure from the
     * List<MinuteHeartRate> one, so both can exist; the list feeds the DAY and HOUR labels.
     */
    public XYMarkerView(Context context, int activityType, int dataType, TimePeriod timeUnit, ArrayList<ActivityPeriodSummary> rateArrayList) {
        super(context, R.layout.custom_marker_view, R.id.layout, R.drawable.marker_left, R.drawable.center_marker, R.drawable.marker_right);
        this.timeUnit = timeUnit;

        this.dataType = dataType;
        valueText = (TextView) findViewById(R.id.value);
        dateText = (TextView) findViewById(R.id.date);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout);
        this.dataList = rateArrayList;
        this.activityType = activityType;

    }

    /**
     * Formats the calendar with pattern "M" and parses the digits to get the month as 1–12,
     * returning 0 if that fails.
     */
    public final int parseMonthNumber(Calendar calendar) {
        Date date1 = calendar.getTime();
        SimpleDateFormat dt = new SimpleDateFormat("M", Locale.ENGLISH);
        try {
            return Integer.parseInt(dt.format(date1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // First pass sets dateText from timeUnit; a branch whose context is missing leaves the
        // previous text in place.
        switch (timeUnit) {
            case DAY:
                // When dataType is not 1, the time comes from dataList if present; otherwise x is
                // taken as an hour, so x = 9 gives formatHour(9) followed by ":00 hrs".
                if (dataType != 1) {
                    if (dataList != null) {
                        String hour = dataList.get((int) e.getX()).getHour();
                        String minute = dataList.get((int) e.getX()).getMinute();
                        dateText.setText(DateUtils.formatTwoDigits(hour) + ":" + DateUtils.formatTwoDigits(minute) + " hrs");
                    } else {
                        dateText.setText(DateUtils.formatHour((int) e.getX()) + ":00 hrs");
                    }
                    break;
                }

                // For dataType 1, summaryList wins over dataList; with neither, dateText is left
                // unchanged.
                if (summaryList != null) {
                    dateText.setText(summaryList.get((int) e.getX()).getTime() + " hrs");
                } else if (dataList != null) {
                    String hour = dataList.get((int) e.getX()).getHour();
                    String minute = dataList.get((int) e.getX()).getMinute();
                    dateText.setText(DateUtils.formatTwoDigits(hour) + ":" + DateUtils.formatTwoDigits(minute) + " hrs");
                }
                break;

            case HOUR:
                // Reads dataList without a null check, so HOUR markers need the ArrayList
                // constructor.
                String hour = dataList.get((int) e.getX()).getHour();
                String minute = dataList.get((int) e.getX()).getMinute();
                dateText.setText(DateUtils.formatTwoDigits(hour) + ":" + DateUtils.formatTwoDigits(minute) + " hrs");
                break;
            case WEEK:
                // The label is startDate plus x days: x = 2 from the 28th of a 30-day month gives
                // 30, its suffix, and the short English month name.
                if (startDate != null) {

                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    try {
                        Date date = simpleDateFormat.parse(startDate);
                        c.setTime(date);
                        c.add(Calendar.DATE, (int) e.getX());
                        dateText.setText(c.get(Calendar.DATE) + ChartDateUtils.getDayOfMonthSuffix(c.get(Calendar.DATE)) + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(c.getTime()));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        // An unparseable startDate clears the label instead of leaving stale text.
                        dateText.setText("");

                    }
                }

                break;
            case YEAR:
                // x indexes YearAxisFormatter.labels directly, so it must be inside that array.
                if (label != null) {
                    YearAxisFormatter yearAxisFormatter = new YearAxisFormatter();
                    String t = yearAxisFormatter.labels[(int) e.getX()];
                    dateText.setText(t);
                }
                break;
            case MONTH:
                // x is a week number within the month; the label is that week's Monday-to-Sunday
                // span, clipped to the month.
                if (year != null) {
                    Calendar calendar = Calendar.getInstance();
                    MessageLog.logError("Fisrt day", "refreshContent: " + calendar.getFirstDayOfWeek());
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.DATE, 1);
                    // Week 0 anchors on the 1st and week n on day 7n + 1, so x = 2 selects the
                    // 15th.
                    if (e.getX() > 0)
                        calendar.set(Calendar.DATE, (int) ((e.getX() * 7) + 1));
                    // walk back to the Monday and forward to the Sunday of the selected week
                    Calendar calendarstart = (Calendar) calendar.clone();
                    // The loops test for MONDAY and SUNDAY directly, so the locale's first day of
                    // week, only logged above, does not change the span.
                    while (calendarstart.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
                        calendarstart.add(Calendar.DATE, -1);
                    Calendar calendarend = (Calendar) calendarstart.clone();
                    while (calendarend.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                        calendarend.add(Calendar.DATE, 1);


                    MessageLog.logError("formated", "refreshContent: " + dateFormat.format(calendarstart.getTime()) + " -> " + dateFormat.format(calendarend.getTime()));
                    // These ints shadow the startDate field for the rest of this block.
                    int startDate = calendarstart.get(Calendar.DATE);
                    int endDate = calendarend.get(Calendar.DATE);
                    MessageLog.logDebug("start end date", "refreshContent: " + startDate + "-" + endDate);

                    String startText;
                    // A Monday in the previous month clips the start to the 1st and takes its
                    // month name from calendarend. Example: if the 1st is a Sunday and x = 0, the
                    // Monday falls in the previous month, so the start becomes 1 while the Sunday
                    // is also the 1st.
                    if (parseMonthNumber(calendarstart) != month) {
                        startDate = 1;
                        startText = startDate + ChartDateUtils.getDayOfMonthSuffix(startDate) + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendarend.getTime());
                    } else {
                        startText = startDate + ChartDateUtils.getDayOfMonthSuffix(startDate) + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendarstart.getTime());
                    }

                    String endText;
                    // A Sunday in the next month clips the end to the month's last day and takes
                    // its month name from calendarstart.
                    if (parseMonthNumber(calendarend) != month) {
                        endDate = DateUtils.getLastDayOfMonth(year, month);
                        endText = endDate + ChartDateUtils.getDayOfMonthSuffix(endDate) + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendarstart.getTime());
                    } else {
                        endText = endDate + ChartDateUtils.getDayOfMonthSuffix(endDate) + " " + new SimpleDateFormat("MMM", Locale.ENGLISH).format(calendarend.getTime());
                    }
                    // A span clipped to one day, as in the example above, shows only the start
                    // text.
                    if (startDate == endDate) {
                        dateText.setText(startText);
                    } else {
                        dateText.setText(startText + " - " + endText);

                    }
                }
                break;

        }

        // Second pass sets valueText from dataType; values outside 0–10 leave it unchanged.
        switch (dataType) {
            case 0:
                // For activity types 3, 5 and 11, values under 1 are scaled by 1000 and shown with
                // the m_small string, so 0.45 becomes formatDistance(450).
                if (e.getY() < 1 && (activityType == 3 || activityType == 5 || activityType == 11)) {
                    valueText.setText(DateUtils.formatDistance(e.getY() * 1000) + " " + getResources().getString(R.string.m_small));
                } else
                    valueText.setText(DateUtils.formatDistance(e.getY()) + " " + getResources().getString(R.string.kM));

                break;
            case 1:
                // Truncated to an integer, so 72.9 shows as 72.
                valueText.setText(String.valueOf((int) e.getY()) + " " + getResources().getString(R.string.HR));

                break;
            case 2:
                // Calories reuse formatDistance for number formatting.
                valueText.setText(DateUtils.formatDistance(e.getY()) + " " + getResources().getString(R.string.kcal));

                break;
            case 3:
                valueText.setText((int) e.getY() + " " + getResources().getString(R.string.step_camel));

                break;

            case 4:
                valueText.setText((int) e.getY() + " " + getResources().getString(R.string.strokes_camel));

                break;
            case 5:
                // The value goes through formatDurationMinutes and is shown per R.string.KM.
                valueText.setText(ChartDateUtils.formatDurationMinutes(e.getY()) + "/" + getResources().getString(R.string.KM));

                break;
            case 6:
                valueText.setText(DateUtils.formatDistance(e.getY()) + " " + getResources().getString(R.string.kmph_small));
                break;
            case 7:
                // Cases 7 to 10 print the raw float, so a whole value keeps a trailing .0, such as
                // 90.0.
                valueText.setText(e.getY() + " " + getResources().getString(R.string.RPM));
                break;
            case 8:
                valueText.setText(e.getY() + " " + getResources().getString(R.string.WATTS));
                break;
            case 9:
                valueText.setText(e.getY() + " " + getResources().getString(R.string.ft));
                break;
            case 10:
                valueText.setText(e.getY() + " " + getResources().getString(R.string.ft));
                break;
        }

        // this will perform necessary layouting
        super.refreshContent(e, highlight);
    }

}

/*
 * Runs a day, week or month picker chosen from the launch extras and hands the pick back to the
 * caller. onCreate reads the mode and the output format, then shows either the month grid or the
 * day calendar, and wires OK to answer() and Cancel to a plain finish. answer() reads the
 * selection back from whichever view is showing and formats dates with dateFormat. In month mode
 * the year title swaps the month picker for the year picker, and a picked year swaps back with
 * that year set.
 */
package com.caldalia.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.caldalia.calendar.datepicker.customviews.DateRangeCalendarView;
import com.caldalia.calendar.monthpicker.MonthPicker;
import com.caldalia.calendar.yearpicker.YearPicker;
import com.renvaria.android.traq.R;
import com.renvaria.utils.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DeviceUtils;
import unnamed.IntentKeys;
import unnamed.ItemPagerAdapter;

/**
 * The calendar picker. The mode comes under IntentKeys.SELECTION_TYPE: "DATE" picks a day, "WEEK"
 * (or "SELECT_WEEK") the week of a day, "MONTH" a month of a year. OK answers with result code 7:
 * the day as IntentKeys.SELECTED_DATE; the week as SELECTED_WEEK_START_DATE, SELECTED_WEEK_END_DATE
 * and IntentKeys.DATE_RANGE ("start end"); the month as SELECTED_MONTH (1 to 12) and
 * SELECTED_YEAR. Dates are written in the "date_format" extra, yyyy-MM-dd when none is given.
 */
public class MainActivity extends BaseActivity implements MonthPicker.YearTitleClickListener, ItemPagerAdapter.PickListener {

    /**
     * Callers must test for 7 rather than RESULT_OK; Cancel finishes without setting a result, so
     * the caller then sees RESULT_CANCELED.
     */
    public static final int RESULT_PICKED = 7;

    /**
     * Holds the extra as given, "MONTH" when is_months_selection is true, or null when neither
     * extra is set; any value other than "MONTH" goes to the day calendar.
     */
    public String selectionType;
    public SimpleDateFormat dateFormat;
    public DateRangeCalendarView calendarView;
    public MonthPicker monthPicker;
    public YearPicker yearPicker;

    public static void logEvent(String screenName, String action, String buttonName) {
        DeviceUtils.sendTapEvent(screenName, action, buttonName);
    }

    public static void setCurrentScreenName(String screenName) {
        DeviceUtils.sendOpenScreenEvent(screenName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_picker);

        selectionType = getIntent().getStringExtra(IntentKeys.SELECTION_TYPE);
        // is_months_selection wins over SELECTION_TYPE when both are set.
        if (getIntent().getBooleanExtra("is_months_selection", false)) {
            selectionType = "MONTH";
        }
        String format = getIntent().getStringExtra("date_format");
        // Locale.ENGLISH keeps the digits and month names in the returned strings independent of
        // the device language, unlike the calendar title.
        dateFormat = new SimpleDateFormat(format != null ? format : "yyyy-MM-dd", Locale.ENGLISH);

        calendarView = findViewById(R.id.calendar_view);
        monthPicker = findViewById(R.id.month_picker);
        yearPicker = findViewById(R.id.year_picker);

        if ("MONTH".equals(selectionType)) {
            calendarView.setVisibility(View.GONE);
            monthPicker.setVisibility(View.VISIBLE);
            monthPicker.setColorTheme(ContextCompat.getColor(this, R.color.selected_date_circle_color));
            // The month grid opens on the current year; the year picker can change it.
            monthPicker.setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
        } else {
            // The raw mode string goes on unchanged, including null; DateRangeMonthView treats
            // "WEEK" and "SELECT_WEEK" as week picks and anything else as single days.
            calendarView.setSelectionMode(selectionType);
        }

        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Answers with the current pick; without one it asks for a pick and stays. */
    public final void answer() {
        Intent data = new Intent();
        if ("MONTH".equals(selectionType)) {
            // With no month chosen, a toast asks for one and the screen stays open with no result
            // set.
            if (monthPicker.getSelectedMonth() == null) {
                Toast.makeText(this, R.string.calendar_pick_first, Toast.LENGTH_SHORT).show();
                return;
            }
            data.putExtra("SELECTED_MONTH", monthPicker.getSelectedMonth());
            data.putExtra("SELECTED_YEAR", monthPicker.getSelectedYear());
        } else {
            Calendar start = calendarView.getStartDate();
            if (start == null) {
                Toast.makeText(this, R.string.calendar_pick_first, Toast.LENGTH_SHORT).show();
                return;
            }
            Calendar end = calendarView.getEndDate();
            // No end date means a single-day pick; a week pick sets both ends, so the three week
            // extras are written instead.
            if (end == null) {
                data.putExtra(IntentKeys.SELECTED_DATE, dateFormat.format(start.getTime()));
            } else {
                String startDate = dateFormat.format(start.getTime());
                String endDate = dateFormat.format(end.getTime());
                data.putExtra("SELECTED_WEEK_START_DATE", startDate);
                data.putExtra("SELECTED_WEEK_END_DATE", endDate);
                // The range is the two formatted dates joined by a single space, start first.
                data.putExtra(IntentKeys.DATE_RANGE, startDate + " " + endDate);
            }
        }
        setResult(RESULT_PICKED, data);
        finish();
    }

    @Override
    public void onYearTitleClicked() {
        // Reached from the month picker's year title; the month picker stays hidden until onPicked
        // brings it back.
        monthPicker.setVisibility(View.GONE);
        yearPicker.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPicked(String year) {
        // year must be a decimal integer string; Integer.parseInt throws NumberFormatException
        // otherwise.
        monthPicker.setSelectedYear(Integer.parseInt(year));
        yearPicker.setVisibility(View.GONE);
        monthPicker.setVisibility(View.VISIBLE);
    }
}

/*
 * Draws one month as a grid of TextViews and handles taps on it. drawCalendarForMonth stores the
 * style, month and shared CalendarModel, then rebuilds every child: a header row, then 42 day
 * cells starting at firstDayOfWeek of the month. dayCell colors each cell from the model's start
 * and end dates and from today, and its tap calls onDayPicked, which writes the model, redraws
 * this month and then calls the listener. The model must be set by drawCalendarForMonth before any
 * tap or isInRange call.
 */
package com.caldalia.calendar.datepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalia.calendar.datepicker.models.CalendarStyleAttr;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import unnamed.CalendarModel;

/**
 * One month of the calendar: a row of weekday names and six rows of seven days, the first column
 * being the style's week offset (0 Sunday, 1 Monday). A tap picks the day, or in week mode the
 * seven days of its row, into the shared model and tells the listener.
 */
public class DateRangeMonthView extends LinearLayout {

    public CalendarStyleAttr style;
    public Calendar month;
    public CalendarModel model;
    public DateRangeCalendarView.CalendarListener listener;
    /**
     * Stays null until setSelectionMode is called, which gives single-day picks.
     */
    public String selectionMode;

    public DateRangeMonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** "WEEK" or "SELECT_WEEK" picks whole weeks; anything else single days. */
    public void setSelectionMode(String selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setCalendarListener(DateRangeCalendarView.CalendarListener listener) {
        this.listener = listener;
    }

    public boolean isWeekSelection() {
        return "WEEK".equals(selectionMode) || "SELECT_WEEK".equals(selectionMode);
    }

    public void drawCalendarForMonth(CalendarStyleAttr style, Calendar month, CalendarModel model) {
        this.style = style;
        this.month = month;
        this.model = model;
        // Every call builds the whole grid anew, which is how a pick shows its new colors.
        removeAllViews();

        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        LinearLayout header = newRow();
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays is indexed 1 (Sunday) to 7 (Saturday), hence the + 1; with offset 1
            // the header runs from Monday for i = 0 to Sunday for i = 6, since (1 + 6) % 7 + 1 =
            // 1.
            TextView name = newCell(weekdays[(style.getWeekOffset() + i) % 7 + 1], style.getWeekColor(), style.weekTextSize);
            header.addView(name);
        }
        addView(header);

        Calendar day = firstDayOfWeek(month);
        // Six rows of seven cover any month: at most six leading days plus 31 days make 37 cells,
        // fewer than 42.
        for (int row = 0; row < 6; row++) {
            LinearLayout week = newRow();
            for (int column = 0; column < 7; column++) {
                week.addView(dayCell((Calendar) day.clone()));
                day.add(Calendar.DATE, 1);
            }
            addView(week);
        }
    }

    /** The first day of the week holding day, by the style's week offset. */
    public final Calendar firstDayOfWeek(Calendar day) {
        Calendar start = (Calendar) day.clone();
        // DAY_OF_WEEK runs 1 (Sunday) to 7, and adding 7 keeps the value non-negative. With offset
        // 1 a Wednesday (4) gives (4 − 1 − 1 + 7) % 7 = 2 days back to Monday, and a Sunday (1)
        // gives 6 days back.
        int back = (start.get(Calendar.DAY_OF_WEEK) - 1 - style.getWeekOffset() + 7) % 7;
        start.add(Calendar.DATE, -back);
        return start;
    }

    public final View dayCell(final Calendar day) {
        if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
            // Days from neighboring months get a blank cell with no click listener, which keeps
            // the grid aligned.
            return newCell("", style.getDefaultDateColor(), style.dateTextSize);
        }
        // Today itself stays enabled, because isBeforeToday excludes the same day.
        final boolean disabled = !style.isEnablePastDate() && isBeforeToday(day);
        TextView cell = newCell(String.valueOf(day.get(Calendar.DATE)), style.getDefaultDateColor(), style.dateTextSize);
        if (disabled) {
            cell.setTextColor(style.getDisableDateColor());
        } else if (isSameDay(day, model.getStartDate()) || isSameDay(day, model.getEndDate())) {
            cell.setTextColor(style.getSelectedDateColor());
            cell.setBackgroundColor(style.selectedDateCircleColor);
        } else if (isInRange(day)) {
            cell.setTextColor(style.getRangeDateColor());
            cell.setBackgroundColor(style.rangeBackgroundColor);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled or non-editable cell keeps its listener but ignores the tap.
                if (!disabled && style.isEditable()) {
                    onDayPicked(day);
                }
            }
        });
        return cell;
    }

    public final void onDayPicked(Calendar day) {
        if (isWeekSelection()) {
            // A week pick spans the row the tapped day sits in: start is that row's first day and
            // end is six days later, possibly in another month.
            Calendar start = firstDayOfWeek(day);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.DATE, 6);
            // The model is written before the redraw so the new cells read the new selection; the
            // listener is called last.
            model.setStartDate(start);
            model.setEndDate(end);
            drawCalendarForMonth(style, month, model);
            if (listener != null) {
                listener.onDateRangeSelected(start, end);
            }
        } else {
            model.setStartDate(day);
            // Clearing the end keeps a day pick from showing leftover week colors.
            model.setEndDate(null);
            drawCalendarForMonth(style, month, model);
            if (listener != null) {
                listener.onFirstDateSelected(day);
            }
        }
    }

    public final boolean isInRange(Calendar day) {
        Calendar start = model.getStartDate();
        Calendar end = model.getEndDate();
        // Strictly between: the two ends are excluded here and colored by dayCell's selected
        // branch instead; after and before compare full timestamps, not just dates.
        return start != null && end != null && day.after(start) && day.before(end);
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isBeforeToday(Calendar day) {
        Calendar today = Calendar.getInstance();
        // The same-day check comes first because today's date at an earlier time would otherwise
        // count as before now.
        return !isSameDay(day, today) && day.before(today);
    }

    public final LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public final TextView newCell(String text, int color, float textSize) {
        TextView cell = new TextView(getContext());
        // Zero width with weight 1 shares the row equally among the seven cells.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setText(text);
        cell.setTextColor(color);
        // textSize is in pixels, so the style values are used without scaling.
        cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        cell.setBackgroundColor(Color.TRANSPARENT);
        if (style.getTypeface() != null) {
            cell.setTypeface(style.getTypeface());
        }
        return cell;
    }
}

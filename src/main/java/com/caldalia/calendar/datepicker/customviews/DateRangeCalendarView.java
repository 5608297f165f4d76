/*
 * Builds a month-by-month calendar pager and keeps the selection inside its adapter. init inflates
 * the container, fills months once from January 1900 up to now, wires the page listener and the
 * arrows to the same ViewPager, and then installs a day-mode adapter. setSelectionMode can replace
 * that adapter at any time, and getStartDate and getEndDate read from the adapter currently
 * installed, so a selection held by a replaced adapter is no longer read.
 */
package com.caldalia.calendar.datepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldalia.calendar.datepicker.models.CalendarStyleAttr;
import com.renvaria.android.traq.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.IdResources;
import unnamed.MonthPagerAdapter;

/**
 * Month pages from January 1900 to the current month, opened on the current month, with a title
 * and arrows to step between months. Picks go to the listener set here.
 */
public class DateRangeCalendarView extends LinearLayout {

    /**
     * Receives picks from each month page: onFirstDateSelected for a single day,
     * onDateRangeSelected for a week.
     */
    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    public TextView titleText;
    public ImageView previousButton;
    public ImageView nextButton;
    public ViewPager viewPager;
    public CalendarStyleAttr style;
    /**
     * Each entry is the first day of a month at midnight; a ViewPager page index is an index into
     * this list.
     */
    public List<Calendar> months = new ArrayList<>();
    public MonthPagerAdapter adapter;
    /**
     * Handed to each new adapter in setSelectionMode, so it must be assigned before that call to
     * reach the month pages.
     */
    public CalendarListener listener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_calendar_container, this);
        titleText = findViewById(IdResources.title);
        previousButton = findViewById(IdResources.btn_previous);
        nextButton = findViewById(IdResources.btn_next);
        viewPager = findViewById(IdResources.viewPager);
        style = new CalendarStyleAttr(context, attrs);

        Calendar month = Calendar.getInstance();
        // clear() zeroes the time fields, so every entry sits at midnight and the loop's
        // comparison with now depends only on the date.
        month.clear();
        month.set(1900, Calendar.JANUARY, 1);
        Calendar current = Calendar.getInstance();
        // The current month's first day is not after now, so it is the last entry; for year y and
        // zero-based month m the list holds (y − 1900)·12 + m + 1 months.
        while (!month.after(current)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so the arrows do nothing at the first or last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        // Every view starts in day mode; MainActivity calls setSelectionMode again with the
        // requested mode.
        setSelectionMode("DATE");
    }

    /** Rebuilds the pages for a mode: single days, or whole weeks for "WEEK". */
    public void setSelectionMode(String mode) {
        adapter = new MonthPagerAdapter(getContext(), months, style, mode);
        adapter.setSelectionListener(listener);
        viewPager.setAdapter(adapter);
        // The last page is the current month; false skips the scroll animation, and the title is
        // set directly so it shows before any page change.
        viewPager.setCurrentItem(months.size() - 1, false);
        showTitle(months.size() - 1);
    }

    public Calendar getStartDate() {
        return adapter.getStartDate();
    }

    public Calendar getEndDate() {
        return adapter.getEndDate();
    }

    public final void showTitle(int position) {
        // Uses the device locale, so month names follow the phone language.
        titleText.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(months.get(position).getTime()));
    }
}

/*
 * Shows one calendar month per ViewPager page, with one page for each Calendar in dates. Every
 * page draws from the same CalendarStyleAttr and the same CalendarModel, which holds the selected
 * start and end dates, so a selection made in one month shows in all of them. Month views call
 * calendarListener, which posts a redraw 50 ms later through handler and then passes the event on
 * to the listener set with setSelectionListener. Because getItemPosition returns POSITION_NONE,
 * each notifyDataSetChanged makes the pager destroy and rebuild its pages, which is how model or
 * style changes reach views already on screen.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renvaria.android.traq.R;

import com.caldalia.calendar.datepicker.customviews.DateRangeCalendarView;
import com.caldalia.calendar.datepicker.customviews.DateRangeMonthView;
import com.caldalia.calendar.datepicker.models.CalendarStyleAttr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pager adapter that shows one month view per page.
 */
public class MonthPagerAdapter extends PagerAdapter
{

    /**
     * The constructor replaces this list with the caller's own list without copying it, so
     * changing that list changes getCount and the page dates on the next refresh.
     */
    public List<Calendar> dates = new ArrayList<>();
    public Context context;
    public CalendarStyleAttr style;
    public DateRangeCalendarView.CalendarListener dateSelectionListener;
    public CalendarModel model;
    public Handler handler;
    public String tag;

    public MonthPagerAdapter(Context context, List<Calendar> dates,
                             CalendarStyleAttr calendarStyleAttr, String tag)
    {
        this.context = context;
        this.dates = dates;
        this.style = calendarStyleAttr;
        model = new CalendarModel();
        // Handler() with no arguments binds to the looper of the calling thread, so the adapter
        // must be constructed on a thread that has one, normally the main thread.
        handler = new Handler();
        this.tag = tag;
    }

    public void scheduleRefresh()
    {
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                notifyDataSetChanged();
            }
        }, 50);
    }

    public void setSelectionListener(DateRangeCalendarView.CalendarListener dateSelectionListener)
    {
        this.dateSelectionListener = dateSelectionListener;
    }

    /**
     * The flag is passed to setEditable on the shared style object, which the caller also holds,
     * and then all pages are rebuilt to apply it.
     */
    public void setCompact(boolean flag)
    {
        style.setEditable(flag);
        notifyDataSetChanged();
    }

    public void setSelectedRange(Calendar startDate, Calendar endDate)
    {
        model.setStartDate(startDate);
        model.setEndDate(endDate);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public int getCount()
    {
        return dates.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        Calendar date = dates.get(position);
        // Inflated with attachToRoot false so that the page view itself is returned; it is added
        // to the container explicitly below and later removed by destroyItem.
        ViewGroup pagerMonth = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.layout_pager_month, container, false);

        DateRangeMonthView monthView = (DateRangeMonthView) pagerMonth.findViewById(IdResources.cvEventCalendarView);
        monthView.setSelectionMode(tag);
        // Drawing starts from a copy moved to day 1, so a date of 17 March becomes 1 March and the
        // Calendar stored in dates is left unchanged.
        monthView.drawCalendarForMonth(style, getMonthStart(date), model);
        monthView.setCalendarListener(calendarListener);
        container.addView(pagerMonth);
        return pagerMonth;
    }

    public DateRangeCalendarView.CalendarListener calendarListener = new DateRangeCalendarView.CalendarListener()
    {

        @Override
        public void onFirstDateSelected(Calendar calendar)
        {
            getHandler(MonthPagerAdapter.this).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyDataSetChanged();
                }
            }, 50);
            if (MonthPagerAdapter.getSelectionListener(MonthPagerAdapter.this) != null)
                MonthPagerAdapter.getSelectionListener(MonthPagerAdapter.this).onFirstDateSelected(calendar);
        }

        @Override
        public void onDateRangeSelected(Calendar startRange, Calendar endRange)
        {
            getHandler(MonthPagerAdapter.this).postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyDataSetChanged();
                }
            }, 50);
            if (MonthPagerAdapter.getSelectionListener(MonthPagerAdapter.this) != null)
                MonthPagerAdapter.getSelectionListener(MonthPagerAdapter.this).onDateRangeSelected(startRange, endRange);
        }
    };

    public final Calendar getMonthStart(Calendar base)
    {
        Calendar calendar = (Calendar) base.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public Calendar getStartDate()
    {
        return model.getStartDate();
    }

    public Calendar getEndDate()
    {
        return model.getEndDate();
    }

    @Override
    public int getItemPosition(Object object)
    {
        // -2 is PagerAdapter.POSITION_NONE, which tells the pager that no existing page keeps its
        // position.
        return -2;
    }

    public static Handler getHandler(MonthPagerAdapter adapter)
    {
        return adapter.handler;
    }

    public static DateRangeCalendarView.CalendarListener getSelectionListener(MonthPagerAdapter adapter)
    {
        return adapter.dateSelectionListener;
    }
}

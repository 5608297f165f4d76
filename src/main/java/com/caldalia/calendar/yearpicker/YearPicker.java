/*
 * Compound view that shows years one decade per page in a ViewPager and shows a tapped year in its
 * header. It builds an ItemPagerAdapter over 1900 to 2050 around the current year, opens on the
 * page that holds that year, and tracks the page's first and last year in pageStartYear and
 * pageEndYear. The arrow buttons move the pager one page; the page-change listener then shifts the
 * decade by ten years, rewrites the range text and hides an arrow at either bound. Each tap is
 * logged through MainActivity.logEvent.
 */
package com.caldalia.calendar.yearpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldalia.calendar.MainActivity;
import com.renvaria.android.traq.R;

import java.util.Calendar;

import unnamed.ButtonName;
import unnamed.GridAdapter;
import unnamed.IdResources;
import unnamed.ItemPagerAdapter;
import unnamed.ScreenName;
import unnamed.UiAction;

public class YearPicker extends LinearLayout implements GridAdapter.YearSelectListener{

    public TextView startYearText;
    /**
     * Set once at construction and then moved on each page change.
     */
    public int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    public int minYear = 1900;
    public int maxYear = 2050;
    /**
     * Each page runs from a year ending in 1 to the next year ending in 0, and the label shows
     * pageStartYear + 1 to pageEndYear.
     */
    public int pageStartYear;
    public int pageEndYear;
    public TextView yearRangeText;
    public ImageView nextButton;
    public ImageView previousButton;
    public ViewPager viewPager;
    /**
     * Last page the listener saw, compared with the new position to tell a forward move from a
     * backward one.
     */
    public int currentPage = 0;
    public ItemPagerAdapter yearAdapter;

    public YearPicker(Context context)
    {
        super(context, null);
        init(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs , int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.year_picker, this);

        TextView title = (TextView) findViewById(IdResources.title);
        startYearText = (TextView) findViewById(IdResources.year);
        viewPager = (ViewPager) findViewById(IdResources.viewPager);
        yearRangeText = (TextView) findViewById(IdResources.text_year);
        nextButton = (ImageView) findViewById(IdResources.btn_next);
        previousButton = (ImageView) findViewById(IdResources.btn_previous);
        // The adapter gets this view as its year-select listener, so taps on a year reach
        // onYearSelected.
        yearAdapter = new ItemPagerAdapter(context, minYear , maxYear, currentYear , this);
        viewPager.setAdapter(yearAdapter);

        //set current page dynamically
        int page = (currentYear-minYear)/10;
        // Worked example: for 1995, page is (1995 - 1900) / 10 = 9 and the range is 1990 to 2000,
        // shown as 1991-2000. For 2000 the division gives 10, so this branch steps back to page 9
        // and start 1990, keeping a year ending in 0 on the page of the decade it closes.
        if(currentYear%10 == 0)
        {
            page = page - 1;
            pageStartYear = (currentYear - (currentYear%10)) - 10;
            pageEndYear = pageStartYear + 10;
        }
        else
        {
            pageStartYear = (currentYear - (currentYear%10));
            pageEndYear = pageStartYear + 10;
        }
        yearRangeText.setText((pageStartYear+1) + "-" + pageEndYear);
        // The change listener is registered only further down, so this initial jump does not shift
        // the decade a second time.
        viewPager.setCurrentItem(page, true);
        currentPage = viewPager.getCurrentItem();
        // Hides an arrow when the opening page already reaches a bound; for example, pageEndYear
        // 2050 hides next.
        if(pageEndYear >= maxYear)
        {
            nextButton.setVisibility(INVISIBLE);
        }
        if(pageStartYear <= minYear)
        {
            previousButton.setVisibility(INVISIBLE);
        }
        //nextButton handler
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.logEvent(ScreenName.YEAR_PICKER_SCREEN.toString(),
                        UiAction.SELECT_NEXT_YEAR.toString(),
                        ButtonName.RIGHT_ARROW_BUTTON.toString()
                );
                // This local shadows the field of the same name; the field is updated only by the
                // page-change listener.
                int currentPage = viewPager.getCurrentItem();
                viewPager.setCurrentItem(++currentPage);
            }
        });

        //previousButton handler
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.logEvent(ScreenName.YEAR_PICKER_SCREEN.toString(),
                        UiAction.SELECT_PREVIOUS_YEAR.toString(),
                        ButtonName.LEFT_ARROW_BUTTON.toString()
                );
                int currentPage = viewPager.getCurrentItem();
                viewPager.setCurrentItem(--currentPage);
            }
        });

        //viewPager handler
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any forward move, whatever its size, shifts the range by exactly ten years. A
                // backward or unchanged position shifts it ten years back.
                if(position - currentPage > 0)
                {
                    setYearFragments(true);
                }
                else
                {
                    setYearFragments(false);
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Moves the decade by one step and updates the arrows. Forward example: 1991-2000 becomes
     * 2001-2010. Next hides once pageEndYear reaches 2050, and previous reappears unless the new
     * start equals 1900.
     */
    private void setYearFragments(boolean isNext)
    {
        if(isNext)
        {
            pageStartYear = pageEndYear;
            pageEndYear = pageStartYear + 10;
            currentYear = pageEndYear + 10;
            yearRangeText.setText((pageStartYear+1) + "-" + pageEndYear);
            if(pageEndYear >= maxYear)
            {
                nextButton.setVisibility(INVISIBLE);
            }
            if(pageStartYear != minYear)
            {
                previousButton.setVisibility(VISIBLE);
            }
        }
        else
        {
            // Backward example: 2001-2010 becomes 1991-2000. Previous hides once the start is 1900
            // or less, and next reappears unless the end equals 2050.
            pageEndYear = pageStartYear;
            pageStartYear = pageEndYear - 10;
            currentYear -= 10;
            yearRangeText.setText((pageStartYear+1) + "-" + pageEndYear);
            if(pageStartYear <= minYear)
            {
                previousButton.setVisibility(INVISIBLE);
            }
            if(pageEndYear != maxYear)
            {
                nextButton.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onYearSelected(String year) {
        MainActivity.logEvent(ScreenName.YEAR_PICKER_SCREEN.toString(),
                UiAction.CHOOSE_YEAR.toString(),
                ButtonName.TEXT_YEAR.toString()
        );
        startYearText.setText(year);
    }
}

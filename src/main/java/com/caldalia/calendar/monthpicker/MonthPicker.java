/*
 * Compound view that lets the user pick a month within a year. It inflates its layout and wires a
 * MonthAdapter with itself as the month-selected callback, keeping the chosen year in selectedYear
 * and the chosen month name in selectedMonth. The arrow buttons step the year by one, and the year
 * title hands control to the hosting context, which must implement YearTitleClickListener. The
 * month grid gets its adapter only when setSelectedYear runs, which also happens after every month
 * choice, and each user action is logged through MainActivity.logEvent.
 */
package com.caldalia.calendar.monthpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.calendar.MainActivity;
import com.renvaria.android.traq.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ButtonName;
import unnamed.IdResources;
import unnamed.ScreenName;
import unnamed.UiAction;

import unnamed.MonthAdapter;

public class MonthPicker extends LinearLayout implements MonthAdapter.OnMonthSelectedListener {

    public Context context;
    public TextView monthText;
    public ImageView previousButton;
    public TextView yearText;
    public ImageView nextButton;
    public RecyclerView recyclerView;
    public LayoutInflater inflater;
    /**
     * Year shown before setSelectedYear is called; getSelectedYear treats 0 as unset.
     */
    public int selectedYear = 2000;
    public String selectedMonth;
    public MonthAdapter monthPresenter;

    /**
     * Implemented by the hosting context. The year title click casts the context to this type, so
     * any other context throws ClassCastException on that click.
     */
    public interface YearTitleClickListener
    {
        void onYearTitleClicked();
    }

    public MonthPicker(Context context)
    {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returns the year as a string. A value of 0 is replaced by the current year, adding 1900
     * because Date.getYear counts from 1900, and that replacement is stored in the field.
     */
    public String getSelectedYear()
    {
        if(selectedYear == 0)
        {
            Date todayDate = new Date();
            selectedYear = todayDate.getYear() + 1900;
        }
        return String.valueOf(selectedYear);
    }

    public void setPositiveText(String text)
    {
    }

    public String getSelectedMonth()
    {
        return this.selectedMonth;
    }

    /**
     * Must run before any other method touches the views, because it looks them up only after
     * inflating the layout into this view.
     */
    public final void init(Context context, AttributeSet attrs)
    {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //initial ui
        inflater.inflate(R.layout.dialog_month_picker, this);

        monthText = (TextView) findViewById(IdResources.month);
        previousButton = (ImageView) findViewById(IdResources.btn_previous);
        yearText = (TextView) findViewById(IdResources.text_year);
        nextButton = (ImageView) findViewById(IdResources.btn_next);
        recyclerView = (RecyclerView) findViewById(IdResources.recycler_view);

        monthPresenter = new MonthAdapter(context, this);
        // Passes -1 to the adapter first, so selectedMonth starts from whatever month the adapter
        // reports for that state.
        monthPresenter.setSelectedItem(-1);
        setSelectedMonth(monthPresenter.getSelectedMonth());

        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int currentYear = selectedYear;
        // The title starts from selectedYear, which is 2000 unless changed.
        yearText.setText(String.valueOf(currentYear));

        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.logEvent(ScreenName.MONTH_PICKER_SCREEN.toString(),
                        UiAction.SELECT_NEXT_YEAR.toString(),
                        ButtonName.RIGHT_ARROW_BUTTON.toString()
                );
                // The pre-increment updates the field before the text is set, so the title shows
                // the new year. The month grid is not rebuilt here.
                yearText.setText(String.valueOf(++selectedYear));
            }
        });

        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.logEvent(ScreenName.MONTH_PICKER_SCREEN.toString(),
                        UiAction.SELECT_PREVIOUS_YEAR.toString(),
                        ButtonName.LEFT_ARROW_BUTTON.toString());
                // Same as the next button but one year back; no lower bound is checked.
                yearText.setText(String.valueOf(--selectedYear));
            }
        });

        yearText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.logEvent(ScreenName.MONTH_PICKER_SCREEN.toString(),
                        UiAction.OPEN_YEAR_PICKER_SCREEN.toString(),
                        ButtonName.TEXT_YEAR_TITLE.toString()
                );
                ((YearTitleClickListener)context).onYearTitleClicked();
            }
        });
    }

    /**
     * Binds the month grid to the shared adapter in three columns and shows the year. Because it
     * also runs after each month choice, the layout manager is replaced each time.
     */
    public void setSelectedYear(int year)
    {
        this.selectedYear = year;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(monthPresenter);
        this.selectedYear = year;
        yearText.setText(String.valueOf(year));
    }

    @Override
    public void onMonthSelected() {
        MainActivity.logEvent(ScreenName.MONTH_PICKER_SCREEN.toString(),
                UiAction.CHOOSE_MONTH.toString(),
                ButtonName.TEXT_MONTH.toString()
        );
        // The adapter holds the selection. This reads it back, rebinds the grid through
        // setSelectedYear with the unchanged year, and shows the month name in the header.
        setSelectedMonth(monthPresenter.getSelectedMonth());
        setSelectedYear(this.selectedYear);
        monthText.setText(monthPresenter.getSelectedMonth());
    }

    public void setSelectedMonth(String selectedMonth)
    {
        this.selectedMonth = selectedMonth;
    }

    /**
     * The theme goes only to the adapter; the year text is set to white whatever theme is passed.
     */
    public void setColorTheme(int colorTheme) {
        monthPresenter.setColorTheme(colorTheme);
        yearText.setTextColor(Color.WHITE);
    }

    public void setLocale(Locale locale) {
        monthPresenter.setLocale(locale);
    }
}

/*
 * Holds the colors, text sizes, typeface, header drawable and behaviour flags that a date-range
 * month view draws with. Construction first fills the sizes and colors from app resources, then
 * overrides them with any values given in the view's XML attributes, so each attribute left out
 * keeps its resource default. Fields are public and also reachable through getters and setters, so
 * callers may change any value after construction; only the week offset setter checks its input.
 */
package com.caldalia.calendar.datepicker.models;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.renvaria.android.traq.R;

public class CalendarStyleAttr {

    /**
     * Set only from the header_bg attribute. It stays null when no attributes are given, and
     * loading attributes without header_bg also leaves it null, since no fallback is passed.
     */
    public Drawable headerBackground;

    public int weekColor;
    public int titleColor;
    public int rangeBackgroundColor;
    public int selectedDateCircleColor;
    public int defaultDateColor;
    public int selectedDateColor;
    public int rangeDateColor;
    public int disableDateColor;

    public float titleTextSize;
    public float weekTextSize;
    public float dateTextSize;
    /**
     * Not read from attributes or resource defaults; stays null unless setTypeface is called.
     */
    public Typeface typeface;

    /**
     * These three flags keep their initial values when attrs is null. When attributes are loaded,
     * each missing flag is reset to this same literal default, not kept at its current value.
     */
    public boolean enableTimeSelection = false;
    public boolean enablePastDate = false; // enables date that is earlier than today's date
    public boolean editable = true;

    /**
     * First day of the week, from 0 for Sunday up to 6 for Saturday, as the setter's error message
     * lists.
     */
    public int weekOffset = 0;

    public void setWeekColor(int weekColor) {
        this.weekColor = weekColor;
    }


    /**
     * Rejects any value outside 0 to 6 with an unchecked RuntimeException and leaves the field
     * unchanged; for example 7 throws and 6 stores Saturday.
     */
    public void setWeekOffset(int weekOffset) {
        if (weekOffset < 0 || weekOffset > 6) {
            throw new RuntimeException("Week offset can only be between 0 to 6. 0->Sun, 1->Mon, 2->Tue, 3->Wed, 4->Thu, 5->Fri, 6->Sat");
        }
        this.weekOffset = weekOffset;
    }

    public int getDefaultDateColor() {
        return defaultDateColor;
    }

    public int getDisableDateColor() {
        return disableDateColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public Drawable getHeaderBackground() {
        return headerBackground;
    }

    public int getRangeDateColor() {
        return rangeDateColor;
    }

    public int getSelectedDateColor() {
        return selectedDateColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getWeekColor() {
        return weekColor;
    }

    public int getWeekOffset() {
        return weekOffset;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isEnablePastDate() {
        return enablePastDate;
    }

    public boolean isEnableTimeSelection() {
        return enableTimeSelection;
    }

    /**
     * Order matters: defaults must already be in the fields before attributes are read, because
     * most attribute lookups pass the current field value as their fallback.
     */
    public CalendarStyleAttr (Context context , AttributeSet attrs) {
        initDefaults(context);
        loadStyledAttributes(context, attrs);
    }

    /**
     * With null attrs nothing changes. Colors and dimensions fall back to the current field
     * values, so a missing attribute keeps whatever initDefaults or an earlier setter put there.
     */
    public void loadStyledAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads only the given attribute set: the two zeros mean no default style attribute
            // and no default style resource are applied.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateRangeMonthView, 0, 0);
            try {
                titleColor = typedArray.getColor(R.styleable.DateRangeMonthView_title_color,
                        titleColor);
                headerBackground = typedArray.getDrawable(R.styleable.DateRangeMonthView_header_bg);
                weekColor = typedArray.getColor(R.styleable.DateRangeMonthView_week_color,
                        weekColor);
                rangeBackgroundColor = typedArray.getColor(R.styleable.DateRangeMonthView_range_color,
                        rangeBackgroundColor);
                selectedDateCircleColor = typedArray.getColor(R.styleable.DateRangeMonthView_selected_date_circle_color,
                        selectedDateCircleColor);
                enableTimeSelection = typedArray.getBoolean(R.styleable.DateRangeMonthView_enable_time_selection,
                        false);
                enablePastDate = typedArray.getBoolean(R.styleable.DateRangeMonthView_enable_past_date,
                        false);
                editable = typedArray.getBoolean(R.styleable.DateRangeMonthView_editable, true);
                titleTextSize = typedArray.getDimension(R.styleable.DateRangeMonthView_text_size_title, titleTextSize);
                weekTextSize = typedArray.getDimension(R.styleable.DateRangeMonthView_text_size_week, weekTextSize);
                dateTextSize = typedArray.getDimension(R.styleable.DateRangeMonthView_text_size_date, dateTextSize);
                selectedDateColor =  typedArray.getColor(R.styleable.DateRangeMonthView_selected_date_color, selectedDateColor);
                defaultDateColor = typedArray.getColor(R.styleable.DateRangeMonthView_default_date_color, defaultDateColor);
                rangeDateColor = typedArray.getColor(R.styleable.DateRangeMonthView_range_date_color, rangeDateColor);
                disableDateColor = typedArray.getColor(R.styleable.DateRangeMonthView_disable_date_color, disableDateColor);

                int weekOffset =  typedArray.getColor(R.styleable.DateRangeMonthView_week_offset,0);
                // Going through the setter means an out-of-range value in XML throws while loading
                // instead of being stored; a missing attribute gives 0, which is Sunday.
                setWeekOffset(weekOffset);
            } finally {
                // Recycling in finally releases the TypedArray even when the week offset check
                // throws.
                typedArray.recycle();
            }
        }
    }

    /**
     * Loads the text sizes as pixel dimensions and the colors through ContextCompat.
     * headerBackground, typeface, the three flags and weekOffset are left as they are.
     */
    public void initDefaults(Context context) {


        setTitleTextSize(context.getResources().getDimension(R.dimen.text_size_title));
        setWeekTextSize(context.getResources().getDimension(R.dimen.text_size_week));
        setDateTextSize(context.getResources().getDimension(R.dimen.text_size_date));

        setTitleColor(ContextCompat.getColor(context, R.color.title_color));
        setWeekColor(ContextCompat.getColor(context, R.color.week_color));
        setRangeBackgroundColor(ContextCompat.getColor(context, R.color.range_bg_color));
        setSelectedDateCircleColor(ContextCompat.getColor(context, R.color.selected_date_circle_color));
        setSelectedDateColor(ContextCompat.getColor(context, R.color.selected_date_color));
        setDefaultDateColor(ContextCompat.getColor(context, R.color.default_date_color));
        setRangeDateColor(ContextCompat.getColor(context, R.color.range_date_color));
        setDisableDateColor(ContextCompat.getColor(context,R.color.disable_date_color));

    }

    public void setDefaultDateColor(int defaultDateColor) {
        this.defaultDateColor = defaultDateColor;
    }

    public void setDisableDateColor(int disableDateColor) {
        this.disableDateColor = disableDateColor;
    }


    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setRangeDateColor(int rangeDateColor) {
        this.rangeDateColor = rangeDateColor;
    }

    public void setRangeBackgroundColor(int rangeBackgroundColor) {
        this.rangeBackgroundColor = rangeBackgroundColor;
    }

    public void setSelectedDateCircleColor(int selectedDateCircleColor) {
        this.selectedDateCircleColor = selectedDateCircleColor;
    }

    public void setSelectedDateColor(int selectedDateColor) {
        this.selectedDateColor = selectedDateColor;
    }

    public void setDateTextSize(float dateTextSize) {
        this.dateTextSize = dateTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setWeekTextSize(float weekTextSize) {
        this.weekTextSize = weekTextSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}

/*
 * Wraps ViewPager so swiping can be switched off; paging starts enabled. While pagingEnabled is
 * false, both touch hooks return false without calling ViewPager. Drags then neither change pages
 * nor are claimed, and child views still receive their events.
 */
package com.renvaria.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        return this.pagingEnabled ? super.onInterceptTouchEvent(event)
                : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return this.pagingEnabled ? super.onTouchEvent(event) : false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}

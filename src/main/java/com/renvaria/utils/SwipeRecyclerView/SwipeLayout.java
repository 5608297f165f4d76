/*
 * Hands all touch handling to a SwipeHandler chosen by orientation. ensureSwipeHandler lazily
 * creates a horizontal handler on the first touch, setSwipeItems or listener call. setOrientation
 * replaces the current handler outright. setSwipeMode uses the handler directly, so a handler must
 * already exist.
 */
package com.renvaria.utils.SwipeRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.HorizontalSwipeHandler;
import unnamed.SwipeCreator;
import unnamed.SwipeHandler;
import unnamed.VerticalSwipeHandler;

public class SwipeLayout extends FrameLayout {

    public enum Orientation {
        HORIZONTAL(0), VERTICAL(1);

        public final int id;

        Orientation(int id) {
            this.id = id;
        }

        /**
         * Get the corresponding SwipeCreator
         * @return SwipeCreator
         */
        public SwipeCreator get() {
            // Any id other than 1 falls through to the horizontal creator. Each call returns a new
            // creator instance.
            switch (id) {
                case 0:
                default:
                    return new HorizontalSwipeCreator();
                case 1:
                    return new VerticalSwipeCreator();
            }
        }
    }

    public interface  TranslateChangeListener {
        void onTranslateChanged(float translateX, int status, float swipePercent);
    }

    public static class HorizontalSwipeCreator implements SwipeCreator {
        @Override
        public SwipeHandler create(View v) {
            return new HorizontalSwipeHandler(v);
        }
    }

    public static class VerticalSwipeCreator implements SwipeCreator {
        @Override
        public SwipeHandler create(View v) {
            return new VerticalSwipeHandler(v);
        }
    }

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public SwipeLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void setSwipeItems(Integer... ids) {
        ensureSwipeHandler();
        swipeHandler.setItems(ids);
    }

    /**
     * Null until ensureSwipeHandler or setOrientation runs.
     */
    public SwipeHandler swipeHandler;

    public final void ensureSwipeHandler() {
        if (swipeHandler != null) return;
        swipeHandler = Orientation.HORIZONTAL.get().create(this);
    }

    public void setOrientation(SwipeLayout.Orientation orientation) {
        // Builds a new handler from the view alone. Items and the listener given to the previous
        // handler are not passed on, so set them after choosing the orientation.
        swipeHandler = orientation.get().create(this);
    }

    public void setOrientation(SwipeCreator creator) {
        swipeHandler = creator.create(this);
    }

    public void setSwipeMode(int mode) {
        // Precondition: a handler must already exist, because unlike the other setters this one
        // does not call ensureSwipeHandler.
        swipeHandler.setMode(mode);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureSwipeHandler();
        return swipeHandler.handleIntercept(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureSwipeHandler();
        // Falls back to FrameLayout handling when the handler declines the event. It still returns
        // true either way, so the layout keeps receiving the rest of the gesture.
        if (!swipeHandler.handleTouch(ev))
            super.onTouchEvent(ev);
        return true;
    }

    public void setOnTranslateChangeListener(TranslateChangeListener changeListener) {
        ensureSwipeHandler();
        swipeHandler.setTranslateChangeListener(changeListener);
    }
}

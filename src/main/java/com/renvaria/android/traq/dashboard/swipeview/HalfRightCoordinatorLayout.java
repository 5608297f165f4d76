/*
 * Coordinator layout whose foreground swipe view can slide left by exactly the width of the
 * background view, uncovering it. The bounds are reset after every layout pass, since the
 * background width is known only once layout has run. Translate changes are received but cause
 * nothing.
 */
package com.renvaria.android.traq.dashboard.swipeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.renvaria.android.traq.R;
import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

public class HalfRightCoordinatorLayout extends AbsCoordinatorLayout {

    public SwipeLayout foregroundView;
    public View backgroundView;

    public HalfRightCoordinatorLayout(Context context) {
        super(context);
    }

    public HalfRightCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HalfRightCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty: this layout does nothing as the foreground moves.
     */
    @Override
    public void onTranslateChanged(float x, int actionBarHeight, float directionY) {

    }

    @Override
    public void onSwipeLayout() {
        // Both views are looked up again on every layout pass rather than kept from an earlier
        // one.
        foregroundView = findViewById(R.id.foregroundView);
        backgroundView = findViewById(R.id.backgroundView);
        // Swipe range spans the full width of the background view, to the left
        foregroundView.setSwipeItems(-backgroundView.getWidth(),0);
    }
}

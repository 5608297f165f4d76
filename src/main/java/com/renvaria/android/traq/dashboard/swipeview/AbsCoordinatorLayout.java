/*
 * Base frame layout that, once inflation finishes, takes its child with id foregroundView as a
 * SwipeLayout and registers itself for that child's translate changes. After every layout pass it
 * calls onSwipeLayout, so subclasses can set swipe bounds from measured child sizes.
 */
package com.renvaria.android.traq.dashboard.swipeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renvaria.android.traq.R;
import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

public abstract class AbsCoordinatorLayout extends FrameLayout implements SwipeLayout.TranslateChangeListener{

    public SwipeLayout swipeLayout;
    public int swipeOffset=0;

    public AbsCoordinatorLayout(Context context) {
        super(context);
    }

    public AbsCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Needs a child with id foregroundView that is a SwipeLayout; if none is found, the next
        // call fails with a null reference.
        swipeLayout = findViewById(R.id.foregroundView);
        swipeLayout.setOnTranslateChangeListener(this);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super has placed the children, so sizes read in the hook are final for this
        // pass.
        onSwipeLayout();
    }

    public abstract void onSwipeLayout();

}

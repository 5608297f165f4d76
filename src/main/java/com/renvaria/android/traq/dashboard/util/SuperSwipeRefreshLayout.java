/*
 * Moves one content child down under the finger and shows a fixed-height header in the gap above
 * it. A gesture starts in onInterceptTouchEvent, which takes it only when the child is at its top,
 * and onTouchEvent then turns finger travel into offset. moveTo stores offset and requests layout,
 * and onLayout places the child at offset with the header just above it. While refreshing, all
 * touch handling is off until setRefreshing(false) moves the child back.
 */
package com.renvaria.android.traq.dashboard.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh around one scrolling child. Pulling the child down from its top reveals the
 * header view above it; released past the header's height, the layout holds the header open and
 * reports a refresh until setRefreshing(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    /**
     * Half of the finger travel becomes offset, so the finger has to move twice the header height
     * to reach it.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Converted to pixels by screen density: at density 3.0 the header is 150 px, reached after
     * 300 px of finger travel.
     */
    private static final int HEADER_HEIGHT_DP = 50;

    private View headerView;
    /**
     * The first child that is not the header, found lazily, so it may be added before or after
     * setHeaderView.
     */
    private View target;
    private OnPullRefreshListener listener;
    private final int touchSlop;
    private final int headerHeight;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullEnabled;
    private float initialY;
    /**
     * Pixels the child is pushed down from the top padding: 0 when closed, headerHeight while
     * refreshing.
     */
    private int offset;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            // Removing the old header first keeps repeated calls from piling up headers.
            removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        }
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // true also snaps the header fully open and false closes it; neither calls onRefresh.
        moveTo(refreshing ? headerHeight : 0);
    }

    private View getTarget() {
        if (target == null) {
            // Cached only once found; with no non-header child yet, null is returned and the
            // search runs again on the next call.
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headerView) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View child = getTarget();
        if (child != null) {
            // The child fills the padded area exactly, whatever its own layout params say.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (headerView != null) {
            headerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        View child = getTarget();
        if (child != null) {
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        if (headerView != null) {
            // The header's bottom touches the child's top, so at offset 0 the header sits above
            // the padded area, out of view.
            headerView.layout(left, top - headerHeight, left + headerView.getMeasuredWidth(), top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = getTarget();
        // A child that can still scroll up keeps the gesture, so a pull starts only when its
        // content is at the top.
        if (!isEnabled() || refreshing || child == null || child.canScrollVertically(-1)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward travel beyond the touch slop counts; upward moves never start a
                // pull.
                if (ev.getY() - initialY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent while initialY still holds
        // the down position, so the offset includes the slop already travelled.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                // Claims the gesture when no child took the down event.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Travel above the starting point clamps to 0. Example: 120 px down gives an
                // offset of 60.
                int distance = Math.max(0, (int) ((ev.getY() - initialY) * DRAG_RATE));
                moveTo(distance);
                if (listener != null) {
                    listener.onPullDistance(distance);
                    boolean enable = distance >= headerHeight;
                    // onPullEnable fires only when the offset crosses the header height, in either
                    // direction, not on every move.
                    if (enable != pullEnabled) {
                        pullEnabled = enable;
                        listener.onPullEnable(enable);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pullEnabled = false;
                // Released at or past the header height, the child snaps to exactly headerHeight
                // and onRefresh runs; short of it, the child returns to 0.
                if (offset >= headerHeight) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}

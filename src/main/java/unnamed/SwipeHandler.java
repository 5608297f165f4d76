package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

import java.util.Arrays;

/**
 * Drags a view along one axis between the stops set with setItems, and lets it settle on the
 * nearest stop when the finger lifts. A drag starts once the finger has moved past the touch slop,
 * so taps still reach the view's children. The listener hears every move: the translation, 1 while
 * dragging or 0 once settled, and the translation's share of the range.
 */
public abstract class SwipeHandler {
    public final View view;
    public Integer[] items = {0};
    public int mode;
    public SwipeLayout.TranslateChangeListener translateChangeListener;
    public final int touchSlop;
    public float downPosition;
    public float downTranslation;
    public boolean dragging;

    public SwipeHandler(View view) {
        this.view = view;
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /** The finger's position along the axis. */
    public abstract float position(MotionEvent ev);

    public abstract float getTranslation();

    public abstract void setTranslation(float translation);

    public void setItems(Integer... items) {
        this.items = items.clone();
        Arrays.sort(this.items);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTranslateChangeListener(SwipeLayout.TranslateChangeListener translateChangeListener) {
        this.translateChangeListener = translateChangeListener;
    }

    public boolean handleIntercept(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = position(ev);
                downTranslation = getTranslation();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragging = Math.abs(position(ev) - downPosition) > touchSlop;
                return dragging;
            default:
                return false;
        }
    }

    public boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = position(ev);
                downTranslation = getTranslation();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                moveTo(Math.max(items[0], Math.min(items[items.length - 1], downTranslation + position(ev) - downPosition)), 1);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                float nearest = items[0];
                for (Integer item : items) {
                    if (Math.abs(item - getTranslation()) < Math.abs(nearest - getTranslation())) {
                        nearest = item;
                    }
                }
                moveTo(nearest, 0);
                return true;
            default:
                return false;
        }
    }

    public final void moveTo(float translation, int status) {
        setTranslation(translation);
        if (translateChangeListener != null) {
            float range = items[items.length - 1] - items[0];
            translateChangeListener.onTranslateChanged(translation, status, range == 0 ? 0 : Math.abs(translation) / range);
        }
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

import java.util.Arrays;

/**
 * Drags the view sideways within the range of its resting positions; on release it settles on the
 * nearest one. The listener hears the translation, whether a drag is going on (1) or not (0), and
 * how far along the range the view is.
 */
public class HorizontalSwipeHandler implements SwipeHandler {
    public final View view;
    public final int touchSlop;
    public Integer[] positions = {0};
    public int mode;
    public SwipeLayout.TranslateChangeListener listener;
    public float downPosition;
    public float startTranslation;
    public boolean dragging;

    public HorizontalSwipeHandler(View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public float position(MotionEvent event) {
        return event.getRawX();
    }

    public float translation() {
        return view.getTranslationX();
    }

    public void translate(float value) {
        view.setTranslationX(value);
    }

    @Override
    public void setItems(Integer... positions) {
        this.positions = positions.clone();
        Arrays.sort(this.positions);
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setTranslateChangeListener(SwipeLayout.TranslateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean handleIntercept(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = position(event);
                startTranslation = translation();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(position(event) - downPosition) > touchSlop) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = position(event);
                startTranslation = translation();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                move(Math.max(positions[0], Math.min(positions[positions.length - 1], startTranslation + position(event) - downPosition)), 1);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                float current = translation();
                int nearest = positions[0];
                for (Integer resting : positions) {
                    if (Math.abs(resting - current) < Math.abs(nearest - current)) {
                        nearest = resting;
                    }
                }
                move(nearest, 0);
                return wasDragging;
        }
        return false;
    }

    public void move(float value, int status) {
        translate(value);
        if (listener != null) {
            float range = positions[positions.length - 1] - positions[0];
            listener.onTranslateChanged(value, status, range == 0 ? 0 : (value - positions[0]) / range);
        }
    }
}

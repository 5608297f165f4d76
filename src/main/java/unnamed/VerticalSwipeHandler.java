/*
 * Gives SwipeHandler the vertical axis: the touch position is the event's raw screen Y, and the
 * view moves by its Y translation.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swipes the view up and down.
 */
public class VerticalSwipeHandler extends SwipeHandler {

    public VerticalSwipeHandler(View view) {
        super(view);
    }

    @Override
    public float position(MotionEvent ev) {
        return ev.getRawY();
    }

    @Override
    public float getTranslation() {
        return view.getTranslationY();
    }

    @Override
    public void setTranslation(float translation) {
        view.setTranslationY(translation);
    }
}

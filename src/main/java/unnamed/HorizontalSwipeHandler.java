/*
 * Gives SwipeHandler the horizontal axis: pointer positions come from raw X, and the view moves by
 * its translationX.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swipes the view sideways.
 */
public class HorizontalSwipeHandler extends SwipeHandler {

    public HorizontalSwipeHandler(View view) {
        super(view);
    }

    @Override
    public float position(MotionEvent ev) {
        // Raw X is in screen coordinates, so it does not shift while the view under the finger is
        // translated.
        return ev.getRawX();
    }

    @Override
    public float getTranslation() {
        return view.getTranslationX();
    }

    @Override
    public void setTranslation(float translation) {
        view.setTranslationX(translation);
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view up and down within the range of its resting positions.
 */
public class VerticalSwipeHandler extends HorizontalSwipeHandler {

    public VerticalSwipeHandler(View view) {
        super(view);
    }

    @Override
    public float position(MotionEvent event) {
        return event.getRawY();
    }

    @Override
    public float translation() {
        return view.getTranslationY();
    }

    @Override
    public void translate(float value) {
        view.setTranslationY(value);
    }
}

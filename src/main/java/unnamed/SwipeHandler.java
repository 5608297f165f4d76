package unnamed;

import android.view.MotionEvent;

import com.renvaria.utils.SwipeRecyclerView.SwipeLayout;

/**
 * Moves a swipe layout with the finger between its resting positions.
 */
public interface SwipeHandler {
    /**
     * The resting positions, in pixels from the layout's place.
     */
    void setItems(Integer... positions);

    void setMode(int mode);

    boolean handleIntercept(MotionEvent event);

    boolean handleTouch(MotionEvent event);

    void setTranslateChangeListener(SwipeLayout.TranslateChangeListener listener);
}

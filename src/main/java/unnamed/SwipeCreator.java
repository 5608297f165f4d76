package unnamed;

import android.view.View;

/**
 * Makes the swipe handler of one direction for a view.
 */
public interface SwipeCreator {
    SwipeHandler create(View view);
}

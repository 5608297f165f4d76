package unnamed;

import android.view.View;

/**
 * Makes the handler that moves a SwipeLayout along one axis.
 */
public interface SwipeCreator {
    SwipeHandler create(View v);
}

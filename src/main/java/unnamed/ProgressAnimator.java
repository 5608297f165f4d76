package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * View animations of the app's screens.
 */
public class ProgressAnimator {

    /**
     * Scales the view's width from fromScale to toScale around pivotX (a fraction of its width)
     * and keeps the end state.
     */
    public static void animate(View view, float fromScale, float toScale, float pivotX, int durationMs) {
        ScaleAnimation animation = new ScaleAnimation(fromScale, toScale, 1f, 1f,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMs);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}

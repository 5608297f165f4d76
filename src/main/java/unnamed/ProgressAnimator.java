package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;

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

    /**
     * Turns the view from fromDegrees to toDegrees, repeatCount more times after the first.
     */
    public static void rotate(View view, int durationMs, int startDelayMs, int repeatCount, float fromDegrees, float toDegrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, fromDegrees, toDegrees);
        animator.setDuration(durationMs);
        animator.setStartDelay(startDelayMs);
        animator.setRepeatCount(repeatCount);
        animator.start();
    }

    /**
     * Shakes the view sideways, each swing durationMs long.
     */
    public static void shake(View view, int durationMs, int startDelayMs) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 25, -25, 15, -15, 6, -6, 0);
        animator.setDuration(durationMs * 6L);
        animator.setStartDelay(startDelayMs);
        animator.start();
    }

    /**
     * Fades the view in.
     */
    public static void animate(View view, int durationMs) {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(durationMs);
        view.startAnimation(animation);
    }

    /**
     * Runs the bar's progress from one value to the other.
     */
    public static void animate(int from, int to, ProgressBar progressBar, int durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        animator.setDuration(durationMs);
        animator.start();
    }
}

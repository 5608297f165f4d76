package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

public class AnimatorSetUtils {
    /**
     * find the longest animator duration(included delay time), set it to the first element, then playTogether
     *
     * @param animatorSet AnimatorSet
     * @param items       animation list
     */
    public static void playTogetherWithPadding(AnimatorSet animatorSet, List<Animator> items) {
        long maxTime = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Animator animator = items.get(i);
            // For example, delays 100 and 200 with durations 300 and 50 give 400 and 250, so
            // maxTime is 400.
            long timeSum = animator.getStartDelay() + animator.getDuration();
            maxTime = Math.max(maxTime, timeSum);
        }
        // An animator that does nothing but lasts maxTime keeps the set running until the longest
        // child ends.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
        valueAnimator.setDuration(maxTime);
        // This changes the caller's list. An unmodifiable list throws
        // UnsupportedOperationException here.
        items.add(0, valueAnimator);
        animatorSet.playTogether(items);
    }
}

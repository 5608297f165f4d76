/*
 * Static helpers that give a view a bounds outline and drive its elevation through a
 * StateListAnimator, either built in code or inflated from the stateListAnimator attribute.
 */
package unnamed;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewElevationHelper {

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void applyElevationAnimator(View view, float normElevations) {
        int durations = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // State sets are tried in the order added, and the first match wins. An enabled, liftable
        // view that is not lifted animates to 0; the negative id means that state must be absent.
        int[] states = new int[]{android.R.attr.enabled, R.attr.state_liftable, -R.attr.state_lifted};
        stateListAnimator.addState(states, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration((long) durations));
        states = new int[]{android.R.attr.enabled};
        // Any other enabled view animates to normElevations. The empty set then catches every
        // remaining state, such as a disabled view, and snaps to 0 at once.
        stateListAnimator.addState(states, ObjectAnimator.ofFloat(view, "elevation", new float[]{normElevations}).setDuration((long) durations));
        states = new int[0];
        stateListAnimator.addState(states, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);

    }

    public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);

        try {
            // Index 0 is the only attribute requested; without a value, the view keeps its current
            // animator. The finally block recycles the TypedArray even if inflation throws.
            if (a.hasValue(0)) {
                int resId = a.getResourceId(0, 0);
                StateListAnimator stateListAnimator = AnimatorInflater.loadStateListAnimator(context, resId);
                view.setStateListAnimator(stateListAnimator);
            }
        } finally {
            a.recycle();
        }

    }
}

/*
 * Arrays of framework attribute ids for transition classes, in the form used with
 * obtainStyledAttributes. In that form, a value's index in the returned TypedArray equals its
 * attribute's position in the array.
 */
package unnamed;

import android.annotation.SuppressLint;

/**
 * Suppresses lint's InlinedApi warning, which is raised because these attribute constants come
 * from newer API levels and are compiled in as values.
 */
@SuppressLint("InlinedApi")
public class TransitionStyleables {
    /**
     * Order matters here: for example, duration is read at index 1 of a TypedArray obtained with
     * this array.
     */
    public static final int[] Transition = {
            android.R.attr.interpolator,
            android.R.attr.duration,
            android.R.attr.startDelay,
            android.R.attr.matchOrder
    };
    public static final int[] ChangeBounds = {
            android.R.attr.resizeClip
    };
    public static final int[] Visibility = {
            android.R.attr.transitionVisibilityMode
    };
    public static final int[] Fade = {
            android.R.attr.fadingMode
    };
    public static final int[] ChangeTransform = {
            android.R.attr.reparent,
            android.R.attr.reparentWithOverlay
    };
    public static final int[] Slide = {
            android.R.attr.slideEdge
    };
    public static final int[] TransitionSet = {
            android.R.attr.transitionOrdering
    };
    public static final int[] ArcMotion = {
            android.R.attr.minimumHorizontalAngle,
            android.R.attr.minimumVerticalAngle,
            android.R.attr.maximumAngle
    };

    public static final int[] PatternPathMotion = {
            android.R.attr.patternPathData
    };
}

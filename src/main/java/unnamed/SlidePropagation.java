/*
 * Computes start delays for a slide visibility transition, so that a view's delay grows with its
 * distance from the edge that gravity selects. getStartDelay takes the position of the appearing
 * or disappearing view and the scene root's bounds on screen. Without an epicenter it uses the
 * scene's centre, then divides the distance from getDistanceToEdge by getSceneSize. The gravity
 * field, set by setGravity, is read by both helpers to choose the edge and the axis.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.transition.VisibilityPropagation;
import androidx.transition.TransitionValues;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class SlidePropagation extends VisibilityPropagation {

    /**
     * Divides the transition duration: with the default of 3, a view at distance fraction 1 waits
     * a third of the duration.
     */
    public float durationFactor = 3;
    public int gravity = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int left, top, right, bottom;
        int epicenterX, epicenterY;
        TransitionValues positionValues;
        float distanceFraction;
        // Disappearing views keep -1, so their delay comes out negative; appearing views switch to
        // +1.
        int directionMultiplier = -1;
        // A view counts as appearing only when it has end values and was not visible at the start;
        // otherwise the start values are used.
        if (endValues != null && getViewVisibility(startValues) != View.VISIBLE) {
            // Appear
            positionValues = endValues;
            directionMultiplier = 1;
        } else {
            // Disappear
            positionValues = startValues;
        }
        int viewPosX = getViewX(positionValues);
        int viewPosY = getViewY(positionValues);

        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Scene bounds include the root's translation, so they lie in the same screen space as the
        // root's on-screen location.
        left = loc[0] + Math.round(sceneRoot.getTranslationX());
        top = loc[1] + Math.round(sceneRoot.getTranslationY());
        right = left + sceneRoot.getWidth();
        bottom = top + sceneRoot.getHeight();
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }

        float distance = getDistanceToEdge(sceneRoot, viewPosX, viewPosY, epicenterX, epicenterY,
                left, top, right, bottom);
        float total = getSceneSize(sceneRoot);
        // The fraction can exceed 1, because the distance adds the off-axis offset to the span
        // along the axis.
        distanceFraction = distance / total;


        long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is used instead.
        if (duration < 0) {
            duration = 300;
        }

        // Example: duration 300, appearing, factor 3, fraction 0.5 gives 300 × 1 / 3 × 0.5 = 50;
        // the same view disappearing gives -50.
        return Math.round(duration * directionMultiplier / durationFactor * distanceFraction);
    }

    /**
     * Measures from the edge opposite the gravity side, plus the offset from the epicenter across
     * that axis. For example, with BOTTOM, sceneTop 0, viewY 400, epicenterX 200 and viewX 250,
     * the result is 400 + 50 = 450.
     */
    public final int getDistanceToEdge(View sceneRoot, int viewX, int viewY, int epicenterX,
            int epicenterY,
            int sceneLeft, int sceneTop, int sceneRight, int sceneBottom) {
        int distance = 0;
        int gravity = this.gravity;
        // Resolve START and END against the layout direction.
        if (gravity == Gravity.START) {
            final boolean isRtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == View.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            final boolean isRtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == View.LAYOUT_DIRECTION_RTL;
            gravity = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        // Any gravity other than these four leaves the distance at 0, so such views start with no
        // delay.
        switch (gravity) {
            case Gravity.LEFT:
                distance = sceneRight - viewX + Math.abs(epicenterY - viewY);
                break;
            case Gravity.RIGHT:
                distance = viewX - sceneLeft + Math.abs(epicenterY - viewY);
                break;
            case Gravity.TOP:
                distance = sceneBottom - viewY + Math.abs(epicenterX - viewX);
                break;
            case Gravity.BOTTOM:
                distance = viewY - sceneTop + Math.abs(epicenterX - viewX);
                break;
        }

        return distance;
    }

    public final int getSceneSize(ViewGroup sceneRoot) {
        int gravity = this.gravity;
        // START and END are mapped without reading the layout direction, since only the axis
        // matters here: LEFT or RIGHT uses the width, and anything else uses the height.
        gravity = gravity == Gravity.START ? Gravity.LEFT : gravity == Gravity.END ? Gravity.RIGHT
                : gravity;
        final boolean horizontal = gravity == Gravity.LEFT || gravity == Gravity.RIGHT ||
                gravity == Gravity.START || gravity == Gravity.END;
        return horizontal ? sceneRoot.getWidth() : sceneRoot.getHeight();
    }

    /**
     * Change the gravity, used to calculate the direction of the transition.
     * If you want the transition to appear to come from the bottom/top,
     * use {@link Gravity#BOTTOM} or {@link Gravity#TOP}.
     * Use {@link Gravity#START} or {@link Gravity#END} to
     * account for layout direction (e.g. LTR vs. RTL).
     *
     *
     * @param gravity The gravity used with Slide.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

}

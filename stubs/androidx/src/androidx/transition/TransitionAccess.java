// Stands in for the members of androidx.transition's Transition and Scene that the served
// transition library keeps package-private and that unnamed.TransitionManagerCompat (the
// project's copy of TransitionManager) calls. Each hands on to the served one.
package androidx.transition;

import android.view.ViewGroup;

public final class TransitionAccess {
    private TransitionAccess() {
    }

    public static void captureValues(Transition transition, ViewGroup sceneRoot, boolean start) {
        transition.captureValues(sceneRoot, start);
    }

    public static void clearValues(Transition transition, boolean start) {
        transition.clearValues(start);
    }

    public static void playTransition(Transition transition, ViewGroup sceneRoot) {
        transition.playTransition(sceneRoot);
    }

    public static void setCurrentScene(ViewGroup sceneRoot, Scene scene) {
        Scene.setCurrentScene(sceneRoot, scene);
    }
}

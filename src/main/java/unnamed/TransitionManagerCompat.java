/*
 * Runs a transition on the next frame after a view group's content changes: start values are
 * captured now, end values on the next pre-draw. beginDelayedTransition marks the root as pending,
 * clones the transition, pauses transitions already running on that root, captures start values,
 * exits the current scene and registers a TransitionAttachListener. That listener acts once: on
 * pre-draw it records the transition in the per-thread running map, captures end values, resumes
 * the paused transitions and plays it; on detach it drops the pending transition and resumes the
 * others.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.transition.Scene;
import androidx.transition.TransitionAccess;
import androidx.transition.TransitionListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManagerCompat {

    /**
     * Used when the caller passes null; it is cloned before each use, so this shared instance
     * itself is never run here.
     */
    public static Transition DEFAULT_TRANSITION = new AutoTransition();

    /**
     * Per-thread map from scene root to its running transitions, held weakly so a collected map is
     * recreated on the next getRunningTransitions call.
     */
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sceneTransitions =
            new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>();

    /**
     * Roots with a transition begun but not yet played; a root stays here from
     * beginDelayedTransition until its listener's pre-draw or detach.
     */
    public static ArrayList<ViewGroup> runningTransitionGroups = new ArrayList<ViewGroup>();

    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // Ignores the call while a transition is already pending on this root, or before the root
        // has been laid out.
        if (!runningTransitionGroups.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            runningTransitionGroups.add(sceneRoot);
            if (transition == null) {
                transition = DEFAULT_TRANSITION;
            }
            // Cloning lets one Transition instance be passed in repeatedly, each run getting its
            // own copy and captured values.
            transition = transition.clone();
            runTransition(sceneRoot, transition);
            TransitionAccess.setCurrentScene(sceneRoot, null);
            setupListeners(sceneRoot, transition);
        }
    }

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                sceneTransitions.get();
        if (runningTransitions != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions =
                new ArrayMap<ViewGroup, ArrayList<Transition>>();
        runningTransitions = new WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>(transitions);
        sceneTransitions.set(runningTransitions);
        return transitions;
    }

    /**
     * Does nothing when either argument is null; the one listener is registered for both
     * attach-state and pre-draw events.
     */
    public static void setupListeners(final ViewGroup sceneRoot, final Transition transition) {
        if (transition != null && sceneRoot != null) {
            TransitionAttachListener listener = new TransitionAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static void runTransition(ViewGroup sceneRoot, Transition transition) {
        // Transitions already running on this root are paused here and resumed in onPreDraw or
        // onViewDetachedFromWindow.
        ArrayList<Transition> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (Transition aRunningTransitions : runningTransitions) {
                (aRunningTransitions).pause(sceneRoot);
            }
        }
        if (transition != null) {
            TransitionAccess.captureValues(transition, sceneRoot, true);
        }
        Scene scene = Scene.getCurrentScene(sceneRoot);
        if (scene != null) {
            scene.exit();
        }
    }

    public static class TransitionAttachListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

        public Transition transition;
        public ViewGroup sceneRoot;

        public TransitionAttachListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Unregisters both callbacks so the listener handles at most one event.
         */
        public final void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The root left its window before the pre-draw came, so it is no longer pending, the
            // paused transitions resume and the values captured for the new transition are
            // cleared.
            removeListeners();
            runningTransitionGroups.remove(sceneRoot);
            ArrayList<Transition> previousRunningTransitions = getRunningTransitions().get(sceneRoot);
            if (previousRunningTransitions != null && previousRunningTransitions.size() > 0) {
                for (Transition previousTransition : previousRunningTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            TransitionAccess.clearValues(transition, true);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();
            // A false remove means the root is no longer pending, as after a detach, so nothing
            // plays; returning true lets the frame draw.
            if (!runningTransitionGroups.remove(sceneRoot)) {
                return true;
            }
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                    getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<Transition>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Snapshot the earlier transitions before adding the new one, so only those get resume
                // below.
                previousRunningTransitions = new ArrayList<Transition>(currentTransitions);
            }
            currentTransitions.add(transition);
            // Takes the transition out of the root's list when it ends, so the map only keeps
            // transitions that are still running.
            transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition transition1) {
                    (runningTransitions.get(sceneRoot)).remove(transition1);
                }
            });
            // End values are captured now that the new layout is in place, before the frame is
            // drawn.
            TransitionAccess.captureValues(transition, sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (Transition aPreviousRunningTransitions : previousRunningTransitions) {
                    aPreviousRunningTransitions.resume(sceneRoot);
                }
            }
            TransitionAccess.playTransition(transition, sceneRoot);
            return true;
        }
    }
}

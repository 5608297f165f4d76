package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on androidx Transition objects passed as Object. Most methods cast without checking, so
 * callers must pass a Transition, or a TransitionSet where the method casts to one.
 */
public class TransitionImpl extends TransitionImpl2 {
    // True when any of the transition's three target lists is non-empty.
    public static boolean hasSimpleTarget(Transition transition) {
        return !isNullOrEmpty(transition.F()) || !isNullOrEmpty(transition.G()) || !isNullOrEmpty(transition.H());
    }

    /**
     * The argument must be a TransitionSet or null, and null does nothing. The set's own I() list
     * is replaced by newTargets, and then scheduleRemoveTargets walks the set's children.
     */
    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet set = (TransitionSet) transitionObject;
        if (set != null) {
            set.I().clear();
            set.I().addAll(newTargets);
            this.scheduleRemoveTargets(set, oldTargets, newTargets);
        }
    }

    /**
     * Null passes through. Otherwise the transition is handed to s0 of a new TransitionSet, and
     * that set is returned.
     */
    @Override
    public Object cloneTransition(Object transitionObject) {
        if (transitionObject == null) {
            return null;
        } else {
            TransitionSet set = new TransitionSet();
            set.s0((Transition) transitionObject);
            return set;
        }
    }

    @Override
    public void addTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).d(view);
        }

    }

    /**
     * Sets are walked recursively, so views only reach leaf transitions. A leaf is skipped when
     * hasSimpleTarget is true or its I() list already has entries.
     */
    @Override
    public void addTargets(Object transitionObject, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.u0();
            for (int i = 0; i < count; i++) {
                addTargets(set.t0(i), views);
            }
        } else if (!hasSimpleTarget(transition) && isNullOrEmpty(transition.I())) {
            int size = views.size();
            for (int i = 0; i < size; i++) {
                transition.d(views.get(i));
            }
        }
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transitionObject) {
        TransitionManagerCompat.beginDelayedTransition(sceneRoot, (Transition) transitionObject);
    }

    @Override
    public boolean canHandle(Object transitionObject) {
        return transitionObject instanceof Transition;
    }

    /**
     * Despite the name, this returns clone() of the transition rather than a set. Null passes
     * through.
     */
    @Override
    public Object wrapTransitionInSet(Object transitionObject) {
        if (transitionObject == null) {
            return null;
        } else {
            return ((Transition) transitionObject).clone();
        }
    }

    /**
     * Examples: (a, b, null) gives a set of a and b; (null, b, c) gives a set of b and c; (a,
     * null, null) gives a itself; all null gives null.
     */
    @Override
    public Object mergeTransitionsTogether(Object firstObject, Object secondObject, Object thirdObject) {
        Transition first = (Transition) firstObject;
        Transition second = (Transition) secondObject;
        Transition third = (Transition) thirdObject;
        if (first != null && second != null) {
            TransitionSet sequence = new TransitionSet();
            sequence.s0(first);
            sequence.s0(second);
            // z0(1) is applied only to the set built from first and second, never to the outer set
            // that holds third.
            sequence.z0(1);
            first = sequence;
        } else if (first == null) {
            if (second != null) {
                first = second;
            } else {
                first = null;
            }
        }

        if (third != null) {
            TransitionSet together = new TransitionSet();
            if (first != null) {
                together.s0(first);
            }

            together.s0(third);
            return together;
        } else {
            return first;
        }
    }

    /**
     * Always returns a new set, which is empty when all three are null. Non-null inputs go to s0
     * in argument order.
     */
    @Override
    public Object mergeTransitionsInSequence(Object firstObject, Object secondObject, Object thirdObject) {
        TransitionSet set = new TransitionSet();
        if (firstObject != null) {
            set.s0((Transition) firstObject);
        }

        if (secondObject != null) {
            set.s0((Transition) secondObject);
        }

        if (thirdObject != null) {
            set.s0((Transition) thirdObject);
        }

        return set;
    }

    @Override
    public void removeTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).d0(view);
        }

    }

    /**
     * transitionObject must not be null, because hasSimpleTarget dereferences it.
     */
    @Override
    public void scheduleRemoveTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObject;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.u0();
            for (int i = 0; i < count; i++) {
                scheduleRemoveTargets(set.t0(i), oldTargets, newTargets);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.I();
            // Acts only when I() holds exactly oldTargets. For example, I()=[a,b] matches
            // old=[b,a] but not old=[a].
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets is treated as empty.
                int newCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < newCount; i++) {
                    transition.d(newTargets.get(i));
                }
                // New views are added before old ones are removed, so a view that is in both lists
                // ends up removed.
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.d0(oldTargets.get(i));
                }
            }
        }
    }

    /**
     * Only d does any work. hiddenView becomes GONE (8) and every shownViews entry becomes VISIBLE
     * (0). shownViews is read when d runs, so edits made before then count.
     */
    @Override
    public void setEpicenterToView(Object transitionObject, final View hiddenView, final ArrayList<View> shownViews) {
        ((Transition) transitionObject).b(new Transition.f() {
            @Override
            public void a(Transition transition) {
            }

            @Override
            public void b(Transition transition) {
            }

            @Override
            public void c(Transition transition) {
            }

            @Override
            public void d(Transition transition) {
                // c0 is called with this listener before any visibility changes.
                transition.c0(this);
                hiddenView.setVisibility(8);
                int size = shownViews.size();

                for (int i = 0; i < size; ++i) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }

            }
        });
    }

    /**
     * When a fires, each non-null transition gets scheduleRemoveTargets with null newTargets. A
     * matching set of old views is therefore only removed, and nothing is added.
     */
    @Override
    public void scheduleSharedElementTransitions(Object transitionObject, final Object firstTransition, final ArrayList<View> firstViews, final Object secondTransition, final ArrayList<View> secondViews, final Object thirdTransition, final ArrayList<View> thirdViews) {
        ((Transition) transitionObject).b(new Transition.f() {
            @Override
            public void a(Transition transition) {
                if (firstTransition != null) {
                    TransitionImpl.this.scheduleRemoveTargets(firstTransition, firstViews, null);
                }

                if (secondTransition != null) {
                    TransitionImpl.this.scheduleRemoveTargets(secondTransition, secondViews, null);
                }

                if (thirdTransition != null) {
                    TransitionImpl.this.scheduleRemoveTargets(thirdTransition, thirdViews, null);
                }

            }

            @Override
            public void b(Transition transition) {
            }

            @Override
            public void c(Transition transition) {
            }

            @Override
            public void d(Transition transition) {
            }
        });
    }

    /**
     * A null transitionObject does nothing.
     */
    @Override
    public void setEpicenterRect(Object transitionObject, final Rect epicenter) {
        if (transitionObject != null) {
            ((Transition) transitionObject).i0(new Transition.e() {
                @Override
                public Rect a(Transition transition) {
                    // The Rect is read on every callback, so later changes to it are seen. A null
                    // or empty Rect yields null.
                    if (epicenter != null && !epicenter.isEmpty()) {
                        return epicenter;
                    }
                    return null;
                }
            });
        }

    }

    /**
     * Bounds are captured once, at this call, so later movement of the view is not reflected. A
     * null view leaves the transition unchanged.
     */
    @Override
    public void setEpicenterView(Object transitionObject, View view) {
        if (view != null) {
            Transition transition = (Transition) transitionObject;
            final Rect bounds = new Rect();
            getBoundsOnScreen(view, bounds);
            transition.i0(new Transition.e() {
                @Override
                public Rect a(Transition ignored) {
                    return bounds;
                }
            });
        }

    }

    /**
     * The cast requires a TransitionSet. I() is rebuilt from views, and view is then added to it.
     */
    @Override
    public void setTargetsVisibility(Object transitionObject, View view, ArrayList<View> views) {
        Transition transition = (TransitionSet) transitionObject;
        List<View> targets = transition.I();
        targets.clear();
        int size = views.size();

        for (int i = 0; i < size; ++i) {
            addTransitioningViews(targets, views.get(i));
        }

        targets.add(view);
        // This modifies the caller's views list in place before it is passed to addTargets.
        views.add(view);
        this.addTargets(transition, views);
    }
}

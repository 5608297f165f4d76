package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on androidx Transition objects passed as Object. Most methods cast without checking, so
 * callers must pass a Transition, or a TransitionSet where the method casts to one.
 */
public class FragmentTransitionSupport extends FragmentTransitionImpl {
    // True when any of the transition's three target lists is non-empty.
    public static boolean hasSimpleTarget(Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }

    /**
     * The argument must be a TransitionSet or null, and null does nothing. The set's own getTargets() list
     * is replaced by newTargets, and then replaceTargets walks the set's children.
     */
    @Override
    public void swapTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        TransitionSet set = (TransitionSet) transitionObject;
        if (set != null) {
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            this.replaceTargets(set, oldTargets, newTargets);
        }
    }

    /**
     * Null passes through. Otherwise clone() of the transition is returned, so target edits on the
     * copy leave the original alone.
     */
    @Override
    public Object cloneTransition(Object transitionObject) {
        if (transitionObject == null) {
            return null;
        } else {
            return ((Transition) transitionObject).clone();
        }
    }

    @Override
    public void addTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).addTarget(view);
        }

    }

    /**
     * Sets are walked recursively, so views only reach leaf transitions. A leaf is skipped when
     * hasSimpleTarget is true or its getTargets() list already has entries.
     */
    @Override
    public void addTargets(Object transitionObject, ArrayList<View> views) {
        Transition transition = (Transition) transitionObject;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                addTargets(set.getTransitionAt(i), views);
            }
        } else if (!hasSimpleTarget(transition) && isNullOrEmpty(transition.getTargets())) {
            int size = views.size();
            for (int i = 0; i < size; i++) {
                transition.addTarget(views.get(i));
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
     * Null passes through. Otherwise the transition is handed to addTransition of a new
     * TransitionSet, and that set is returned.
     */
    @Override
    public Object wrapTransitionInSet(Object transitionObject) {
        if (transitionObject == null) {
            return null;
        } else {
            TransitionSet set = new TransitionSet();
            set.addTransition((Transition) transitionObject);
            return set;
        }
    }

    /**
     * Examples: (a, b, null) gives a in sequence with b; (null, b, c) gives a set of b and c; (a,
     * null, null) gives a itself; all null gives null.
     */
    @Override
    public Object mergeTransitionsInSequence(Object firstObject, Object secondObject, Object thirdObject) {
        Transition first = (Transition) firstObject;
        Transition second = (Transition) secondObject;
        Transition third = (Transition) thirdObject;
        if (first != null && second != null) {
            TransitionSet sequence = new TransitionSet();
            sequence.addTransition(first);
            sequence.addTransition(second);
            // setOrdering(1) is applied only to the set built from first and second, never to the outer set
            // that holds third.
            sequence.setOrdering(1);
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
                together.addTransition(first);
            }

            together.addTransition(third);
            return together;
        } else {
            return first;
        }
    }

    /**
     * Always returns a new set, which is empty when all three are null. Non-null inputs go to addTransition
     * in argument order.
     */
    @Override
    public Object mergeTransitionsTogether(Object firstObject, Object secondObject, Object thirdObject) {
        TransitionSet set = new TransitionSet();
        if (firstObject != null) {
            set.addTransition((Transition) firstObject);
        }

        if (secondObject != null) {
            set.addTransition((Transition) secondObject);
        }

        if (thirdObject != null) {
            set.addTransition((Transition) thirdObject);
        }

        return set;
    }

    @Override
    public void removeTarget(Object transitionObject, View view) {
        if (transitionObject != null) {
            ((Transition) transitionObject).removeTarget(view);
        }

    }

    /**
     * transitionObject must not be null, because hasSimpleTarget dereferences it.
     */
    @Override
    public void replaceTargets(Object transitionObject, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        Transition transition = (Transition) transitionObject;
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                replaceTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasSimpleTarget(transition)) {
            List<View> targets = transition.getTargets();
            // Acts only when getTargets() holds exactly oldTargets. For example, getTargets()=[a,b] matches
            // old=[b,a] but not old=[a].
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                // A null newTargets is treated as empty.
                int newCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < newCount; i++) {
                    transition.addTarget(newTargets.get(i));
                }
                // New views are added before old ones are removed, so a view that is in both lists
                // ends up removed.
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    transition.removeTarget(oldTargets.get(i));
                }
            }
        }
    }

    /**
     * Only onTransitionEnd does any work. hiddenView becomes GONE (8) and every shownViews entry becomes VISIBLE
     * (0). shownViews is read when onTransitionEnd runs, so edits made before then count.
     */
    @Override
    public void setEpicenterToView(Object transitionObject, final View hiddenView, final ArrayList<View> shownViews) {
        ((Transition) transitionObject).addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // c0 is called with this listener before any visibility changes.
                transition.removeListener(this);
                hiddenView.setVisibility(8);
                int size = shownViews.size();

                for (int i = 0; i < size; ++i) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }

            }
        });
    }

    /**
     * When onTransitionStart fires, each non-null transition gets replaceTargets with null newTargets. A
     * matching set of old views is therefore only removed, and nothing is added.
     */
    @Override
    public void scheduleRemoveTargets(Object transitionObject, final Object firstTransition, final ArrayList<View> firstViews, final Object secondTransition, final ArrayList<View> secondViews, final Object thirdTransition, final ArrayList<View> thirdViews) {
        ((Transition) transitionObject).addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionStart(Transition transition) {
                if (firstTransition != null) {
                    FragmentTransitionSupport.this.replaceTargets(firstTransition, firstViews, null);
                }

                if (secondTransition != null) {
                    FragmentTransitionSupport.this.replaceTargets(secondTransition, secondViews, null);
                }

                if (thirdTransition != null) {
                    FragmentTransitionSupport.this.replaceTargets(thirdTransition, thirdViews, null);
                }

            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }
        });
    }

    /**
     * A null transitionObject does nothing.
     */
    @Override
    public void setEpicenterRect(Object transitionObject, final Rect epicenter) {
        if (transitionObject != null) {
            ((Transition) transitionObject).setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition transition) {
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
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {
                @Override
                public Rect onGetEpicenter(Transition ignored) {
                    return bounds;
                }
            });
        }

    }

    /**
     * The cast requires a TransitionSet. getTargets() is rebuilt from views, and view is then added to it.
     */
    @Override
    public void setTargetsVisibility(Object transitionObject, View view, ArrayList<View> views) {
        Transition transition = (TransitionSet) transitionObject;
        List<View> targets = transition.getTargets();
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

package unnamed;

import androidx.core.os.CancellationSignal;
import androidx.core.view.OneShotPreDrawListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewGroupCompat;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Abstract operations on transition objects, plus shared helpers for the views they target. */
@SuppressLint("UnknownNullness")
public abstract class FragmentTransitionImpl {

  public abstract boolean canHandle(Object transition);

  public abstract Object cloneTransition(Object transition);

  public abstract Object wrapTransitionInSet(Object transition);

  public abstract Object mergeTransitionsTogether(
      Object transitionA, Object transitionB, Object transitionC);

  public abstract Object mergeTransitionsInSequence(
      Object transitionA, Object transitionB, Object transitionC);

  public abstract void setEpicenterRect(Object transition, Rect epicenter);

  public abstract void setEpicenterView(Object transition, View view);

  public abstract void setEpicenterToView(
      Object transition, View view, ArrayList<View> sharedElements);

  public abstract void setTargetsVisibility(
      Object transition, View view, ArrayList<View> targets);

  public abstract void addTarget(Object transition, View view);

  public abstract void addTargets(Object transition, ArrayList<View> views);

  public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

  public abstract void scheduleRemoveTargets(
      Object overallTransitionObj,
      Object enterTransition,
      ArrayList<View> enteringViews,
      Object exitTransitionObj,
      ArrayList<View> exitingViews,
      Object sharedElementTransitionObj,
      ArrayList<View> sharedElementsIn);

  /**
   * The default ignores the fragment, transition and signal and runs transitionStarted at once, on
   * the calling thread.
   */
  public void runWithoutDelay(
      Fragment inFragment, Object enterTransition, final CancellationSignal signal, Runnable transitionStarted) {
    transitionStarted.run();
  }

  public abstract void replaceTargets(Object transition, ArrayList<View> from, ArrayList<View> to);

  public abstract void swapTargets(Object transition, ArrayList<View> from, ArrayList<View> to);

  public abstract void removeTarget(Object transition, View removedView);

  /**
   * Adds view and all of its children (and their children recursively) to the targets to consider
   * for Transitions.
   *
   * @param views The list of views to add the descendants to.
   * @param view The view to add and recursively iterate. Each child view that has a transition name
   *     is added to <code>views</code>.
   */
  public static void addTransitioningViews(List<View> views, View view) {
    // Entries before this index count as already collected. Duplicate checks look only there, and
    // only entries from here on are expanded.
    final int transitioningViewsStartIndex = views.size();
    if (containsViewUpTo(views, view, transitioningViewsStartIndex)) {
      return; // This view has already been added.
    }

    // Only named views are added, and only added views are expanded, so an unnamed view keeps its
    // whole subtree out of the list.
    if (ViewCompat.getTransitionName(view) != null) {
      views.add(view);
    }
    // The list doubles as a breadth-first queue. size() is re-read on each pass because children
    // are appended while iterating.
    for (int i = transitioningViewsStartIndex; i < views.size(); i++) {
      View child = views.get(i);
      if (child instanceof ViewGroup) {
        ViewGroup parent = (ViewGroup) child;
        int childCount = parent.getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
          View grandchild = parent.getChildAt(childIndex);
          if (!containsViewUpTo(views, grandchild, transitioningViewsStartIndex)
              && ViewCompat.getTransitionName(grandchild) != null) {
            views.add(grandchild);
          }
        }
      }
    }
  }

  /**
   * Matches by identity, not equals, over indices 0 to maxIndex - 1. A maxIndex of 0 always gives
   * false.
   */
  public static boolean containsViewUpTo(List<View> views, View view, int maxIndex) {
    for (int i = 0; i < maxIndex; i++) {
      if (views.get(i) == view) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds the visible leaf views below <code>view</code> to <code>views</code>. A visible group for
   * which {@code ViewGroupCompat.isTransitionGroup} holds is added as a whole instead of its
   * children.
   */
  public void addVisibleLeafViews(ArrayList<View> views, View view) {
    // GONE and INVISIBLE both fail this test, and the whole subtree is skipped.
    if (view.getVisibility() != View.VISIBLE) {
      // This view wasn't visible on the screen, so it won't be involved in the transition.
    } else if (view instanceof ViewGroup) {
      final ViewGroup viewGroup = (ViewGroup) view;
      if (ViewGroupCompat.isTransitionGroup(viewGroup)) {
        // Add the group itself and skip its children.
        views.add(viewGroup);
      } else {
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
          addVisibleLeafViews(views, viewGroup.getChildAt(i));
        }
      }
    } else {
      // Non-ViewGroup.
      views.add(view);
    }
  }

  /**
   * Populates a map between transition names and their associated Views, for <code>view</code>
   * and its visible descendants.
   *
   * @param namedViews The map to capture the name to View mapping or <code>view</code> and its
   *     children.
   * @param view The base View to start search for named Views.
   */
  public void captureNamedViews(Map<String, View> namedViews, View view) {
    if (view.getVisibility() != View.VISIBLE) {
      // This view wasn't visible on the screen, so it won't be involved in the transition.
    } else {
      String transitionName = ViewCompat.getTransitionName(view);
      if (transitionName != null) {
        // This is a pre-order walk, so when names repeat the last view visited wins, e.g. a
        // descendant over its ancestor.
        namedViews.put(transitionName, view);
      }

      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
          captureNamedViews(namedViews, group.getChildAt(i));
        }
      }
    }
  }

  public void getBoundsOnScreen(View view, Rect epicenter) {
    // A view that is not laid out leaves epicenter unchanged.
    if (!ViewCompat.isLaidOut(view)) {
      return;
    }
    // Example with identity matrices: a 100x50 view at left 10, top 20 gives (10,20,110,70). A
    // parent scrolled 30 down shifts it to (10,-10,110,40). A root at screen (0,75) ends it at
    // (10,65,110,115).
    RectF bounds = new RectF();
    bounds.set(0, 0, view.getWidth(), view.getHeight());
    // Adjust this rect to be in screen coordinates
    view.getMatrix().mapRect(bounds);
    bounds.offset(view.getLeft(), view.getTop());

    ViewParent parent = view.getParent();
    // Walks up to and including the root view; a parent that is not a View ends the loop.
    while (parent instanceof View) {
      View parentView = (View) parent;
      // Scroll is undone before the parent's matrix applies. The parent's position then moves the
      // rect into its own parent's coordinates.
      bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
      parentView.getMatrix().mapRect(bounds);
      bounds.offset(parentView.getLeft(), parentView.getTop());
      parent = parentView.getParent();
    }

    int[] location = new int[2];
    view.getRootView().getLocationOnScreen(location);
    bounds.offset(location[0], location[1]);
    // Each edge rounds to the nearest pixel, so 10.5 becomes 11.
    epicenter.set(
        Math.round(bounds.left),
        Math.round(bounds.top),
        Math.round(bounds.right),
        Math.round(bounds.bottom));
  }

  public ArrayList<String> captureTransitionNames(ArrayList<View> views) {
    // The result is index-aligned with views and may hold nulls. Each view's name is cleared as a
    // side effect.
    ArrayList<String> transitionNames = new ArrayList<String>();
    int numViews = views.size();
    for (int i = 0; i < numViews; i++) {
      View view = views.get(i);
      transitionNames.add(ViewCompat.getTransitionName(view));
      ViewCompat.setTransitionName(view, null);
    }
    return transitionNames;
  }

  public void applyTransitionNames(
      final ViewGroup sceneRoot, final ArrayList<View> views, final Map<String, String> nameMap) {
    // Renaming is deferred through OneShotPreDrawListener. A name with no entry in nameMap becomes null.
    OneShotPreDrawListener.add(
        sceneRoot,
        new Runnable() {
          @Override
          public void run() {
            int numViews = views.size();
            for (int i = 0; i < numViews; i++) {
              View view = views.get(i);
              String name = ViewCompat.getTransitionName(view);
              ViewCompat.setTransitionName(view, nameMap.get(name));
            }
          }
        });
  }

  public void applyMappedTransitionNames(
      View fragmentView,
      final ArrayList<View> sharedViewsFrom,
      final Map<String, String> nameOverrides) {
    OneShotPreDrawListener.add(
        fragmentView,
        new Runnable() {
          @Override
          public void run() {
            int numSharedViewsFrom = sharedViewsFrom.size();
            for (int i = 0; i < numSharedViewsFrom; i++) {
              View view = sharedViewsFrom.get(i);
              String name = ViewCompat.getTransitionName(view);
              // Unnamed views are skipped. A name found as no value in nameOverrides becomes null.
              if (name != null) {
                ViewCompat.setTransitionName(
                    view, FragmentTransitionImpl.findKeyForValue(nameOverrides, name));
              }
            }
          }
        });
  }

  public void swapSharedElementNames(
      View fragmentView,
      final ArrayList<View> views1,
      final ArrayList<View> views2,
      final ArrayList<String> names2,
      Map<String, String> nameOverrides) {
    // views1 and names2 must hold at least as many entries as views2, and indices line up across
    // all three.
    final int numViews = views2.size();
    final ArrayList<String> tempNames = new ArrayList<String>();
    for (int i = 0; i < numViews; i++) {
      View view1 = views1.get(i);
      String fromName = ViewCompat.getTransitionName(view1);
      // Null names are saved too, so tempNames stays aligned with views1.
      tempNames.add(fromName);
      if (fromName != null) {
        ViewCompat.setTransitionName(view1, null);
        String toName = nameOverrides.get(fromName);
        for (int j = 0; j < numViews; j++) {
          String name = names2.get(j);
          if (toName.equals(name)) {
            // The views2 entry whose original name is the override target takes the views1 name
            // now; both lists revert at pre-draw.
            ViewCompat.setTransitionName(views2.get(j), fromName);
            break;
          }
        }
      }
    }
    OneShotPreDrawListener.add(
        fragmentView,
        new Runnable() {
          @Override
          public void run() {
            for (int i = 0; i < numViews; i++) {
              // Restores names2 on views2 and the saved names on views1, undoing the temporary
              // swap.
              ViewCompat.setTransitionName(views2.get(i), names2.get(i));
              ViewCompat.setTransitionName(views1.get(i), tempNames.get(i));
            }
          }
        });
  }

  // Returns the first key mapped to value, or null if there is none.
  public static String findKeyForValue(Map<String, String> map, String value) {
    // value must be non-null, and "first" follows the map's own iteration order.
    for (Map.Entry<String, String> entry : map.entrySet()) {
      if (value.equals(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }

  public static boolean isNullOrEmpty(List list) {
    return list == null || list.isEmpty();
  }
}

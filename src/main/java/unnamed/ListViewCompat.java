package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/**
 * Helper for accessing features in {@link ListView}.
 */
public final class ListViewCompat {

    /**
     * Checks if the list can be scrolled.
     * <p>
     * It invokes {@code listView.canScrollList(direction)} from API 19, see
     * {@link ListView#canScrollList(int)}.
     * Return false if the list does not have children.
     *
     * @param listView a listView to check if it can be scrolled
     * @param direction the direction to check if the list can scroll a negative value
     *            checks scrolling up, positive value checks scrolling down
     * @return true if the list can be scrolled in the given direction
     */
    public static boolean canScrollList(ListView listView, int direction) {
        // From API 19 the platform check is used. Below that, the answer is worked out from the
        // laid-out children.
        if (Build.VERSION.SDK_INT >= 19) {
            return listView.canScrollList(direction);
        }
        final int childCount = listView.getChildCount();
        // With no children laid out, the answer is false even if the adapter has items.
        if (childCount == 0) {
            return false;
        }

        final int firstPosition = listView.getFirstVisiblePosition();
        if (direction > 0) {
            final int lastBottom = listView.getChildAt(childCount - 1).getBottom();
            // One past the last visible index. For example, a first position of 10 with 5 children
            // gives 15, so more rows exist below when the count exceeds 15.
            final int lastPosition = firstPosition + childCount;
            // Also true when the last child reaches past the bottom padding.
            return lastPosition < listView.getCount()
                || lastBottom > listView.getHeight() - listView.getListPaddingBottom();
        } else {
            final int firstTop = listView.getChildAt(0).getTop();
            // Upward scrolling is possible when rows exist above or the first child is clipped
            // above the top padding.
            return firstPosition > 0 || firstTop < listView.getListPaddingTop();
        }
    }

    /**
     * Scrolls the list by the given value.
     * This is a wrapper to invoke {@code listView.scrollListBy(pixels)} from API 19.
     * On older API versions, {@code listView.setSelectionFromTop(pos, top)} is invoked, see
     * {@link ListView#scrollListBy(int)}.
     *
     * @param listView a listView to scroll
     * @param pixels The amount of pixels to scroll by vertically, positive values scroll down
     */
    public static void scrollListBy(ListView listView, int pixels) {
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(pixels);
        } else {
            // Nothing to scroll without a visible first child.
            final int firstVisiblePosition = listView.getFirstVisiblePosition();
            if (firstVisiblePosition == ListView.INVALID_POSITION) {
                return;
            }

            final View firstVisibleView = listView.getChildAt(0);
            if (firstVisibleView == null) {
                return;
            }
            // For example, a top of 0 with pixels = 30 gives -30, which moves the first row up by
            // 30 px.
            final int top = firstVisibleView.getTop() - pixels;

            listView.setSelectionFromTop(firstVisiblePosition, top);
        }
    }
}

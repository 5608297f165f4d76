/*
 * Wraps an OverScroller to run horizontal-only scrolls from one x position to another and to read
 * the current x while the scroll animates.
 */
package unnamed;

import android.widget.OverScroller;

public class ScrollerWrapper {
    public OverScroller scroller;

    public ScrollerWrapper(OverScroller overScroller) {
        scroller = overScroller;
    }

    public void finishScroll() {
        // forceFinished is called only while a scroll is still active.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
    }

    /**
     * Returns false and starts nothing when the two positions match. Otherwise it scrolls by i2
     * minus i, so going from 100 to 40 moves by -60 along x, with y fixed at 0.
     */
    public boolean startScroll(int i, int i2) {
        if (i == i2) {
            return false;
        }
        scroller.startScroll(i, 0, i2 - i, 0);
        return true;
    }

    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

    public int getCurrentX() {
        return scroller.getCurrX();
    }
}

/*
 * ViewWrapper whose attach and detach show or hide a child through the inherited overlay; from
 * recovers the wrapper for a parent ViewGroup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class OverlayView extends ViewWrapper implements ViewAttacher {

  public OverlayView(Context context,
      ViewGroup parent,
      View childView) {
    super(context, parent, childView);
  }

  public static OverlayView from(ViewGroup parent) {
    // The cast needs the wrapper to be an OverlayView; any other type throws ClassCastException,
    // while null passes through.
    return (OverlayView) wrapperOf(parent);
  }

  @Override
  public void attach(View child) {
    overlay.show(child);
  }

  @Override
  public void detach(View child) {
    overlay.hide(child);
  }
}

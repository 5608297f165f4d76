/*
 * Contract for something that attaches a view into a parent group and sets its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface AttachableView {
    void attachView(ViewGroup viewGroup, View view);

    void setVisibility(int i);
}

/*
 * Stores a SavedStateRegistryOwner in the view's tag under the saved-state owner id, replacing any
 * owner set earlier.
 */
package unnamed;

import androidx.savedstate.R;
import androidx.savedstate.SavedStateRegistryOwner;
import android.view.View;

public final class ViewTreeOwnerUtils {


    public static void setOwner(View view, SavedStateRegistryOwner owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Methods to instantiate {@link Fragment} and retrieve {@link View}s for Fragment, e.g. {@code findViewById()}
 *
 */
public abstract class FragmentFactory {

    /**
     * Creates a Fragment of the given class name with the given arguments.
     */
    @Deprecated
    public Fragment instantiate(Context context, String className, Bundle arguments) {
        // Fragment.instantiate creates the class by name through reflection and sets the
        // arguments. The class needs a public no-argument constructor.
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract View findViewById(int id);

    public abstract boolean hasView();
}

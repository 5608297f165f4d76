package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The support screen of the bottom menu.
 */
public class SupportFragmentFactory {
    public static Fragment newInstance() {
        return new SupportFragment();
    }
}

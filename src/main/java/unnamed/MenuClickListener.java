package unnamed;

/**
 * Hears taps on the dashboard's bottom menu: the tapped position and the one selected before it.
 */
public interface MenuClickListener {
    void onMenuItemClick(int itemPosition, int otherMenuItemPosition);
}

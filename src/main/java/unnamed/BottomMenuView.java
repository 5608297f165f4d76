package unnamed;

import java.util.List;

/**
 * The screen that shows the bottom menu's items.
 */
public interface BottomMenuView {
    void showMenuItems(List<BottomMenuItem> menuItemsList);
}

/*
 * Keeps the bottom menu's items in one list and hands that same list to the view after each
 * change. loadMenuItems has to run first, because it builds the four first-row entries with home
 * selected. showMoreOptions turns the entry at itemPosition into close and appends the second row.
 * hideMoreOptions turns that entry back and drops everything after it. Both then mark
 * otherMenuItemPosition again if that position still exists.
 */
package unnamed;

import android.content.Context;

import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the dashboard's bottom menu: home, buddies, settings and more in the first row; more
 * opens a second row with routes, devices, about and support and turns into close.
 */
public class BottomMenuPresenter {
    public Context context;
    public BottomMenuView view;
    /**
     * The view is handed this list itself, not a copy, so later additions and removals change what
     * it was given.
     */
    public List<BottomMenuItem> menuItems = new ArrayList<>();

    public BottomMenuPresenter(Context context, BottomMenuView view) {
        this.context = context;
        this.view = view;
    }

    public void loadMenuItems() {
        menuItems.clear();
        menuItems.add(new BottomMenuItem(context.getString(R.string.home), R.drawable.ic_menu_home, R.drawable.ic_menu_home_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.buddies), R.drawable.ic_menu_buddies, R.drawable.ic_menu_buddies_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.settings), R.drawable.ic_menu_settings, R.drawable.ic_menu_settings_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.more), R.drawable.ic_menu_more, R.drawable.ic_menu_close));
        menuItems.get(0).setSelected(true);
        view.showMenuItems(menuItems);
    }

    /**
     * The tap has cleared every selection; the item selected before it is marked again.
     */
    public void showMoreOptions(int itemPosition, int otherMenuItemPosition) {
        BottomMenuItem more = menuItems.get(itemPosition);
        more.setTitle(context.getString(R.string.close));
        more.setIcon(R.drawable.ic_menu_close);
        more.setSelected(true);
        // The second row is appended after the last item, so with more at position 3 it lands at
        // positions 4 to 7.
        menuItems.add(new BottomMenuItem(context.getString(R.string.routes), R.drawable.ic_menu_routes, R.drawable.ic_menu_routes_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.devices), R.drawable.ic_menu_devices, R.drawable.ic_menu_devices_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.about), R.drawable.ic_menu_about, R.drawable.ic_menu_about_selected));
        menuItems.add(new BottomMenuItem(context.getString(R.string.support), R.drawable.ic_menu_support, R.drawable.ic_menu_support_selected));
        // Reselecting after the append lets a second-row position count: 5 (devices) is in range
        // only once the size has grown from 4 to 8.
        reselect(otherMenuItemPosition);
        view.showMenuItems(menuItems);
    }

    public void hideMoreOptions(int itemPosition, int otherMenuItemPosition) {
        BottomMenuItem more = menuItems.get(itemPosition);
        more.setTitle(context.getString(R.string.more));
        more.setIcon(R.drawable.ic_menu_more);
        // Removes items from the end until more is the last one: with more at 3 and eight items,
        // positions 7, 6, 5 and 4 go.
        while (menuItems.size() > itemPosition + 1) {
            menuItems.remove(menuItems.size() - 1);
        }
        // A second-row position is now out of range and is skipped, so no item is marked.
        reselect(otherMenuItemPosition);
        view.showMenuItems(menuItems);
    }

    private void reselect(int position) {
        if (position < menuItems.size()) {
            menuItems.get(position).setSelected(true);
        }
    }
}

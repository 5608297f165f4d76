package unnamed;

/**
 * One entry of the dashboard's bottom menu: its title, its icon in each state, whether it is the
 * selected entry and whether it shows the notification bubble.
 */
public class BottomMenuItem {
    public String title;
    public int icon;
    public int selectedIcon;
    public boolean selected;
    public boolean showBadge;

    public BottomMenuItem(String title, int icon, int selectedIcon) {
        this.title = title;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean hasNotification() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }
}

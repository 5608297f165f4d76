package unnamed;

/**
 * Extra keys of the intents that open the dashboard and the buddies screens.
 */
public class DashboardExtras {
    public static final String TAB_POSITION = "tab_pos";
}

package unnamed;

/**
 * One card of the dashboard list, shown with its own layout.
 */
public class DashboardCard {
    public int layoutId;

    public DashboardCard(int layoutId) {
        this.layoutId = layoutId;
    }
}

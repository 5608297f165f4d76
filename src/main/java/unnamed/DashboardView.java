package unnamed;

/**
 * The dashboard as the watch-swap dialog sees it: told which watch was chosen.
 */
public interface DashboardView {
    void onWatchSwapped(String serialNumber);
}

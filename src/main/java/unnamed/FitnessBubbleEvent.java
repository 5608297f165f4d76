package unnamed;

/**
 * Asks the dashboard to refresh the buddies badge.
 */
public class FitnessBubbleEvent {
}

package unnamed;

/**
 * Asks the dashboard to refresh the settings badge.
 */
public class SettingsBubbleEvent {
}

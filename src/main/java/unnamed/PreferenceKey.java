package unnamed;

/**
 * Keys of values the dashboard keeps from the watch.
 */
public enum PreferenceKey {
    LAST_ACTIVITY_TIMESTAMP,
    BATTERY_LEVEL
}

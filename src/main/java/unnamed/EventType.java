package unnamed;

/**
 * Analytics event types: a screen opened, or a control tapped.
 */
public enum EventType {
    KH_OPEN,
    KH_TAP
}

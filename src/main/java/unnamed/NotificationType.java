package unnamed;

/**
 * What a posted notification is about.
 */
public enum NotificationType {
    GENERIC_MESSAGE,
    FITNESS_ACCEPT_REJECT_MESSAGE,
    FITNESSBUDDY_CHEER_MESSAGE,
    ROUTE_SHARED
}

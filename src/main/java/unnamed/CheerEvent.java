package unnamed;

/**
 * Posted when a buddy's cheer arrives.
 */
public class CheerEvent {
}

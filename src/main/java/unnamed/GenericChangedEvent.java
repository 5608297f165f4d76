package unnamed;

/**
 * Posted after a standard GATT characteristic of the watch (name, appearance, ...) was read.
 */
public class GenericChangedEvent {
}

package unnamed;

/**
 * Common type of the listeners, such as DataEventListener.
 */
public interface BaseListener {
}

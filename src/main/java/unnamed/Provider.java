package unnamed;

/**
 * A provider of values.
 */
public interface Provider<T> {
  /**
   * May be called any number of times; this interface makes no promise to return the same instance
   * each time.
   */
  T get();
}

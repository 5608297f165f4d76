package unnamed;

/**
 * @param <T> The type of the instance which this {@link Provider4} gives.
 */
public interface Provider4<T> extends Provider<T> {
    /**
     * @return An instance of type {@code T}.
     */
    T get();
}

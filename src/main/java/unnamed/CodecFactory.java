package unnamed;

/**
 * The type parameter T ties the created result to the requested type token.
 */
public interface CodecFactory {
    <T> i73<T> create(p63 mapper, x83<T> type);
}

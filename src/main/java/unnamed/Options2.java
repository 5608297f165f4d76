package unnamed;

import java.util.Set;

/**
 * A set of options addressed by typed keys, each stored with an {@link OverridePolicy override policy}.
 */
public interface Options2 {

  /**
   * Returns the override policies for the given key.
   */
  Set<OverridePolicy> getPolicies(Key<?> key);

  /**
   * Returns the value for the key under the given policy.
   */
  <ValueT> ValueT getValue(Key<ValueT> key, OverridePolicy override);

  /**
   * @return the keys of this option set
   */
  Set<Key<?>> keys();

  /**
   * Returns the value for the key, or the given default.
   */
  <ValueT> ValueT getOrDefault(Key<ValueT> key, ValueT defaultValue);

  /**
   * True when both policies are {@link OverridePolicy#ALWAYS_OVERRIDE} or both are
   * {@link OverridePolicy#REQUIRED}.
   */
  static boolean bothMatch(OverridePolicy lhs, OverridePolicy rhs) {
    // OPTIONAL never matches, not even against OPTIONAL, and mixed policies never match.
    boolean oneMatch = lhs == OverridePolicy.ALWAYS_OVERRIDE && rhs == OverridePolicy.ALWAYS_OVERRIDE;
    boolean anotherMatch = lhs == OverridePolicy.REQUIRED && rhs == OverridePolicy.REQUIRED;
    return oneMatch || anotherMatch;
  }

  /**
   * Policy an option is stored with.
   */
  enum OverridePolicy {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL,
  }

  /**
   * Typed key with a name, a value type and an optional default value.
   */
  abstract class Key<T> {

    public static <T> Key<T> of(String name, Class<?> type) {
      // Passes null as the default.
      return ofWithDefault(name, type, null);
    }

    /**
     * type is a Class<?> that is not checked against T, so callers must keep the two consistent.
     */
    public static <T> Key<T> ofWithDefault(String name, Class<?> type, Object defaultValue) {
      return new KeyImpl<T>(name, type, defaultValue);
    }

    public abstract String getName();
    public abstract Class<T> getType();
    public abstract Object getDefaultValue();
  }
}

package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Options that can be added to after creation. Adding a different value for a key throws when the
 * existing and the new override policy conflict.
 */
public final class MutableOptions extends AbstractOptions implements OptionsInterface {
  public static final Options2.OverridePolicy defaultPriority = Options2.OverridePolicy.OPTIONAL;

  public static MutableOptions createDefault() {
    return new MutableOptions(new TreeMap<>(KEY_COMPARATOR));
  }

  public MutableOptions(TreeMap<Options2.Key<?>, Map<Options2.OverridePolicy, Object>> initialOptions) {
    super(initialOptions);
  }

  /**
   * Adds a mapping from a key to a value with the default (optional) override policy.
   */
  @Override
  public <ValueT> void setOption(Options2.Key<ValueT> key, ValueT value) {
    addOption(key, defaultPriority, value);
  }

  /**
   * Add a mapping from a key to a value under the given override policy.
   */
  public <ValueT> void addOption(
      Options2.Key<ValueT> key, Options2.OverridePolicy overridePolicy, ValueT value) {
    Map<Options2.OverridePolicy, Object> possibleValues = options.get(key);
    if (possibleValues == null) {
      // First value for this key, so there is nothing to conflict with and it is stored directly.
      possibleValues = new ArrayMap<>();
      options.put(key, possibleValues);
      possibleValues.put(overridePolicy, value);
    } else {
      // The existing value is the one under the smallest policy in natural order, and only that
      // one is compared against the new value.
      Options2.OverridePolicy existingPriority = Collections.min(possibleValues.keySet());
      // An equal value never throws, whatever the two policies are.
      if (!possibleValues.get(existingPriority).equals(value)) {
        if (Options2.bothMatch(existingPriority, overridePolicy)) {
          throw new IllegalArgumentException(
              "Option values conflicts: "
                  + key.getName()
                  + ", existing value ("
                  + existingPriority
                  + ")="
                  + possibleValues.get(existingPriority)
                  + ", conflicting ("
                  + overridePolicy
                  + ")="
                  + value);
        }
      }
      // Each policy holds its own value, so adding again under the same policy replaces the
      // earlier one.
      possibleValues.put(overridePolicy, value);
    }
  }
}

package unnamed;

/**
 * Source of two boolean flags.
 */
public interface FlagProvider {

  /**
   * Nothing in this interface ties the enabled flag to the available flag.
   */
  boolean isEnabled();

  boolean isAvailable();
}

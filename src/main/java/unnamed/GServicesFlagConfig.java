package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.function.Function;

/** Configuration from which feature flags are defined. */
public final class GServicesFlagConfig {
  /** Disables GServices flags. */
  public final boolean skipGServices;

  public final boolean validateFlags;

  public final boolean forceDefault;

  public final Function<Context, Boolean> contextFilter;

  /** The URI used to resolve this flag. */
  public final Uri configUri;

  /** The prefix for any global GServices flags for this config. */
  public final String gservicesPrefix;

  public final String prefix = null;
  public final String suffix;

  public final boolean logExposures = false;

  /** Creates a new config for a flag source. */
  public GServicesFlagConfig(
      String prefix,
      Uri configUri,
      String gservicesPrefix,
      String suffix,
      boolean skipGServices,
      boolean validateFlags,
      boolean logExposures,
      boolean forceDefault,
      Function<Context, Boolean> contextFilter) {
    // Fields are taken from the arguments, except prefix and logExposures, which have fixed
    // values.
    this.configUri = configUri;
    this.gservicesPrefix = gservicesPrefix;
    this.suffix = suffix;
    this.skipGServices = skipGServices;
    this.validateFlags = validateFlags;
    this.forceDefault = forceDefault;
    this.contextFilter = contextFilter;
  }

  public GServicesFlagConfig(Uri configUri) {
    // Convenience form: only the URI is given, and all other settings take their defaults.
    this(null, configUri, "", "", false, false, false, false, null);
  }

  /**
   * Fields are final, so this returns a new config and leaves the current one unchanged.
   */
  public final GServicesFlagConfig skipGServices() {
    // A GServices prefix and skipping GServices are exclusive; a config with a non-empty prefix
    // throws instead.
    if (gservicesPrefix.isEmpty()) {
      return new GServicesFlagConfig(
          null, configUri, gservicesPrefix, suffix, true, false, false, false, null);
    } else {
      throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }
  }

  /**
   * Defines a double flag backed by this static config.
   *
   * @param name is the feature flag name.
   * @param def is the default value for the feature flag.
   * @return the new feature flag.
   */
  public final Flag<Double> defineDoubleFlag(String name, double def) {
    return new DoubleFlag(
        this, name, Double.valueOf(def), true);
  }

  /**
   * Defines a long flag backed by this static config.
   *
   * @param name is the feature flag name.
   * @param def is the default value for the feature flag.
   * @return the new feature flag.
   */
  public final Flag<Long> defineLongFlag(String name, long def) {
    return new LongFlag(this, name, Long.valueOf(def), true);
  }

  /**
   * Defines a string flag backed by this static config.
   *
   * @param name is the feature flag name.
   * @param def is the default value for the feature flag.
   * @return the new feature flag.
   */
  public final Flag<String> defineStringFlag(String name, String def) {
    return new StringFlag(this, name, def, true);
  }

  /**
   * Defines a boolean flag backed by this static config.
   *
   * @param name is the feature flag name.
   * @param def is the default value for the feature flag.
   * @return the new feature flag.
   */
  public final Flag<Boolean> defineBooleanFlag(String name, boolean def) {
    return new BooleanFlag(this, name, Boolean.valueOf(def), true);
  }
}

/*
 * Supplies one FeatureFlags object, built from DefaultFeatureFlags and passed through
 * Providers.memoize. The static isEnabled reads it via the shared INSTANCE.
 */
package unnamed;

public final class FlagSupplier implements Provider3<FeatureFlags> {
  public final Provider3<FeatureFlags> delegate;

  public static final FlagSupplier INSTANCE = new FlagSupplier();

  public FlagSupplier() {
    Provider3<FeatureFlags> provider = Providers.ofInstance(new DefaultFeatureFlags());
    this.delegate = Providers.memoize(provider);
  }

  /**
   * This always goes through INSTANCE, so other FlagSupplier objects made with the public
   * constructor are never consulted here.
   */
  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FeatureFlags get() {
    return delegate.get();
  }
}

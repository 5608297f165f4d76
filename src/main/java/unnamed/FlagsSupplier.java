/*
 * Supplies one shared FeatureFlags, a FeatureFlagsImpl wrapped by Providers.memoize, through the
 * static INSTANCE. ensureInitialized calls get and isCompiled and always returns true; getFlag
 * returns isEnabled from the same supplier.
 */
package unnamed;

public final class FlagsSupplier implements Provider3<FeatureFlags> {
    public static final FlagsSupplier INSTANCE = new FlagsSupplier();
    public final Provider3<FeatureFlags> supplier;

    public FlagsSupplier() {
        Provider3<FeatureFlags> provider = Providers.of(new FeatureFlagsImpl());
        this.supplier = Providers.memoize(provider);
    }

    public static boolean ensureInitialized() {
        INSTANCE.get().isCompiled();
        return true;
    }

    public static boolean getFlag() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return this.supplier.get();
    }
}

/*
 * Exposes one shared FeatureFlags provider whose value comes from a FeatureFlagsFactory wrapped in
 * Providers.lazy and then Providers.of; isEnabled reads the flag through that shared instance.
 */
package unnamed;

public final class FeatureFlagsProvider implements ValueProvider<FeatureFlags> {

    public static final FeatureFlagsProvider instance = new FeatureFlagsProvider();

    public final ValueProvider<FeatureFlags> supplier;

    public FeatureFlagsProvider() {
        FeatureFlagsFactory featureFlagsFactory = new FeatureFlagsFactory();
        supplier =
                Providers.of(Providers.<FeatureFlags>lazy(featureFlagsFactory));
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }


    @Override
    public final FeatureFlags get() {
        return supplier.get();
    }


}

/*
 * Serves feature flags through one shared instance. The constructor wraps a FlagsSource in a
 * provider, and both static checks call get on INSTANCE, so every query goes through that wrapped
 * provider.
 */
package unnamed;

public final class FeatureFlags2 implements Provider3<FlagsContract> {

    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();

    public final Provider3<FlagsContract> flagsProvider;

    public FeatureFlags2() {
        Provider3 source = Providers.of(new FlagsSource());
        // Only the wrapped provider is kept, and get delegates to it, so the raw source is never
        // reached directly.
        flagsProvider = Providers.wrap(source);
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isFeatureEnabled();
    }

    public static boolean isOptionEnabled() {
        return INSTANCE.get().isOptionEnabled();
    }

    @Override
    public final FlagsContract get() {
        return flagsProvider.get();
    }
}

/*
 * A Provider4 that asks its delegate for an AssetPackStateManager on each get() and wraps that
 * manager in a new ConfigProvider.
 */
package unnamed;

public final class ConfigSupplier implements Provider4 {
    public final Provider4<AssetPackStateManager> delegate;

    public ConfigSupplier(Provider4<AssetPackStateManager> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        final Provider4<AssetPackStateManager> provider = this.delegate;
        AssetPackStateManager assetPackStateManager = provider.get();
        return new ConfigProvider(assetPackStateManager);
    }
}

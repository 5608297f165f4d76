package unnamed;

/** Stand-in for the Play Core asset-pack dependency that {@link ConfigSupplier} builds from the state keeper. */
public final class ConfigProvider {
    public final AssetPackStateManager stateManager;

    public ConfigProvider(AssetPackStateManager stateManager) {
        this.stateManager = stateManager;
    }
}

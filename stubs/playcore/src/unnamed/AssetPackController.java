package unnamed;

/** Stand-in for the Play Core asset-pack manager that {@link ImplFactory} builds from its dependencies. */
public final class AssetPackController {
    public final AssetPackStateManager stateManager;
    public final Provider5<FileServiceApi> service;

    public AssetPackController(AssetPackStateManager stateManager, Provider5<FileServiceApi> service) {
        this.stateManager = stateManager;
        this.service = service;
    }
}

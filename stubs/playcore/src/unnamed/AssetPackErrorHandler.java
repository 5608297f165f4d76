package unnamed;

/** Stand-in for Play Core's asset-pack error handler, handed to {@link AssetPackSyncer}. */
public class AssetPackErrorHandler {
}

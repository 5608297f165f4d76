package unnamed;

/** Stand-in for Play Core's queue of asset-pack requests, handed to {@link AssetPackSyncer}. */
public class AssetPackRequestQueue {
}

package unnamed;

/** Stand-in for Play Core's asset-pack storage settings: whether packs sync on their own. */
public class AssetPackStorage {
    private boolean autoSyncEnabled;

    public synchronized boolean isAutoSyncEnabled() {
        return autoSyncEnabled;
    }

    public synchronized void setAutoSyncEnabled(boolean autoSyncEnabled) {
        this.autoSyncEnabled = autoSyncEnabled;
    }
}

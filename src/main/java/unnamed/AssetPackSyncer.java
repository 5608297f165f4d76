/*
 * Keeps asset pack state in step with a stored auto-sync flag. Turning the flag on through
 * setAutoSyncEnabled starts a background sync, which asks the file service for byte data of the
 * active pack names and passes the result to a listener built from the state manager. All work
 * runs on executors taken fresh from the provider, and failures are only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AssetPackSyncer {

    public final AssetPackStateManager packStateManager;
    public final Provider5<FileServiceApi> assetPackStateProvider;
    public final AssetPackStorage assetPackStorage;
    public final Provider5<Executor> executorProvider;
    public static final LogWrapper LOG = new LogWrapper("AssetPackManager");

    public AssetPackSyncer(AssetPackStateManager packStateManager, Provider5<FileServiceApi> assetPackStateProvider,
                           AssetPackStorage assetPackStorage, AssetPackRequestQueue assetPackRequestQueue,
                           TaskController taskController, AssetPackErrorHandler uncaughtExceptionHandler,
                           Instance instance, Provider5<Executor> executorProvider,
                           ConfigBuilder2 configBuilder) {
        new Handler(Looper.getMainLooper());
        this.packStateManager = packStateManager;
        this.assetPackStateProvider = assetPackStateProvider;
        this.assetPackStorage = assetPackStorage;
        this.executorProvider = executorProvider;
    }

    /**
     * The old flag is read before the new one is written, so only a false-to-true change starts a
     * sync. Enabling twice, or disabling, just stores the value.
     */
    public final void setAutoSyncEnabled(boolean autoSyncEnabled) {
        boolean previousState = assetPackStorage.isAutoSyncEnabled();
        assetPackStorage.setAutoSyncEnabled(autoSyncEnabled);
        if (autoSyncEnabled && !previousState) {
            syncActiveAssetPacks();
        }
    }

    /**
     * Returns at once. The query, its success handling and its failure logging all run later on
     * executors from the provider.
     */
    public final void syncActiveAssetPacks() {
        executorProvider.get().execute(() -> {
            Task2 queryBytesTask = assetPackStateProvider.get().queryBytes(packStateManager.getActivePackNames());
            queryBytesTask.addOnSuccessListener(executorProvider.get(), ActivePacksListener.create(packStateManager));
            queryBytesTask.addOnFailureListener(executorProvider.get(), exception -> LOG.error(String.format("Could not sync active asset packs. %s", exception)));
        });
    }
}

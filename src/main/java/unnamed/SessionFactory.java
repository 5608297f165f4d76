/*
 * Factory provider that assembles a new AssetPackSyncer from nine injected providers. On each
 * get(), seven of them are resolved at once, so every syncer receives whatever those providers
 * return at that moment. The file service and executor providers are passed on wrapped instead, so
 * their lookup is deferred.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Implements the raw Provider type, so get() is declared to return Object and callers receive the
 * syncer untyped.
 */
public final class SessionFactory implements Provider {

    public final Provider<AssetPackStateManager> assetPackStateManagerProvider;

    public final Provider<FileServiceApi> fileServiceApiProvider;

    public final Provider<AssetPackStorage> assetPackStorageProvider;

    public final Provider<AssetPackRequestQueue> requestConfigProvider;

    public final Provider<TaskController> taskControllerProvider;

    public final Provider<AssetPackErrorHandler> assetPackNotifierProvider;

    public final Provider<Instance> instanceProvider;

    public final Provider<Executor> executorProvider;

    public final Provider<ConfigBuilder2> configBuilderProvider;

    /**
     * Only stores the nine providers and calls none of them, so no dependency is resolved until
     * get().
     */
    public SessionFactory(
            Provider<AssetPackStateManager> assetPackStateManagerProvider,
            Provider<FileServiceApi> fileServiceApiProvider,
            Provider<AssetPackStorage> assetPackStorageProvider,
            Provider<AssetPackRequestQueue> requestConfigProvider,
            Provider<TaskController> taskControllerProvider,
            Provider<AssetPackErrorHandler> assetPackNotifierProvider,
            Provider<Instance> instanceProvider,
            Provider<Executor> executorProvider,
            Provider<ConfigBuilder2> configBuilderProvider) {
        this.assetPackStateManagerProvider = assetPackStateManagerProvider;
        this.fileServiceApiProvider = fileServiceApiProvider;
        this.assetPackStorageProvider = assetPackStorageProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.taskControllerProvider = taskControllerProvider;
        this.assetPackNotifierProvider = assetPackNotifierProvider;
        this.instanceProvider = instanceProvider;
        this.executorProvider = executorProvider;
        this.configBuilderProvider = configBuilderProvider;
    }

    /**
     * Java evaluates the arguments left to right before the constructor runs, so a provider whose
     * get() throws aborts the build and later providers are not called.
     */
    @Override
    public final Object get() {
        // Each get() builds a new syncer. The file service and the executor are passed as lazy
        // wrappers, which resolve on their first get(). wrapLazy makes a fresh ScopedProvider
        // unless the provider already is a Provider5, so each syncer then caches its own instance.
        return new AssetPackSyncer(
                assetPackStateManagerProvider.get(),
                ScopedProvider.wrapLazy(fileServiceApiProvider),
                assetPackStorageProvider.get(),
                requestConfigProvider.get(),
                taskControllerProvider.get(),
                assetPackNotifierProvider.get(),
                instanceProvider.get(),
                ScopedProvider.wrapLazy(executorProvider),
                configBuilderProvider.get());
    }

}
